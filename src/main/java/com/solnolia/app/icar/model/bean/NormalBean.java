/*
 * Declares no fields or methods, so instances carry no data at all.
 */
package com.solnolia.app.icar.model.bean;

public class NormalBean {
}
