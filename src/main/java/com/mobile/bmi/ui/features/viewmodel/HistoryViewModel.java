/*
 * A view model that adds nothing to BaseViewModel.
 */
package com.mobile.bmi.ui.features.viewmodel;

import com.mobile.bmi.base.viewmodel.BaseViewModel;

public class HistoryViewModel extends BaseViewModel {}
