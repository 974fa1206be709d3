/*
 * View model with no behavior beyond what BaseViewModel gives it.
 */
package com.mobile.bmi.ui.features.viewmodel;

import com.mobile.bmi.base.viewmodel.BaseViewModel;

public class WeightViewModel extends BaseViewModel {}
