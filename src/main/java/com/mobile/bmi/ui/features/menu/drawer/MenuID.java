/*
 * Identifiers that the drawer uses to mark its selected menu entry.
 */
package com.mobile.bmi.ui.features.menu.drawer;

public enum MenuID {
    HOME,
    WEIGHT,
    WEIGHT_BODY, WAIST_BODY, FAT, METABOLIC, INPUT_DATA, RATE, POLICY, HELP, SHARE,
}
