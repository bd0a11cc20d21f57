// Stand-in for Android-PickerView's IPickerViewData (not served by any Maven registry): an option
// that supplies the text the picker shows for it.
package com.bigkoo.pickerview.model;

public interface IPickerViewData {

    String getPickerViewText();
}
