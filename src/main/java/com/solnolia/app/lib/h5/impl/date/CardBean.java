/*
 * Picker item: the picker library shows what getPickerViewText returns, here cardNo, while id is
 * only stored.
 */
package com.solnolia.app.lib.h5.impl.date;

import com.bigkoo.pickerview.model.IPickerViewData;

/**
 * 时间选择器中的一项
 */
public class CardBean implements IPickerViewData {

    private int id;
    private String cardNo;

    public CardBean(int id, String cardNo) {
        this.id = id;
        this.cardNo = cardNo;
    }

    @Override
    public String getPickerViewText() {
        return cardNo;
    }
}
