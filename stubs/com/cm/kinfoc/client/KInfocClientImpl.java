/*
 * Stand-in for the statistics SDK's client: keeps the dependency set it is handed.
 */
package com.cm.kinfoc.client;

import com.cm.depends.InfocDepends;

public class KInfocClientImpl {
    private static InfocDepends depends;

    public static void setDepends(InfocDepends infocDepends) {
        depends = infocDepends;
    }
}
