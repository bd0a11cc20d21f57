/*
 * Method-less interface that GreenDaoHelper implements as the database helper type.
 */
package com.solnolia.app.lib.model.db;

public interface DBHelper {
}
