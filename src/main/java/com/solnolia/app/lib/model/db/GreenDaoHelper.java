/*
 * DBHelper implementation with only an @Inject no-argument constructor, so Dagger can build it.
 */
package com.solnolia.app.lib.model.db;

import javax.inject.Inject;

public class GreenDaoHelper implements DBHelper {

    private static final String DB_NAME = "";

    @Inject
    public GreenDaoHelper() {
    }
}
