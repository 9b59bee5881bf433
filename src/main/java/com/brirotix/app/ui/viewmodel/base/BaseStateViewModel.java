/*
 * Keeps one UI state LiveData that subclasses switch between loading, error and idle through the
 * protected setters, while views observe it through getUIState.
 */
package com.brirotix.app.ui.viewmodel.base;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.brirotix.app.model.UIState;

public class BaseStateViewModel extends ViewModel {

    private final MutableLiveData<UIState> uiStateMutableLiveData = new MutableLiveData<>();

    /**
     * Returns the mutable holder itself, so callers can also set the state directly.
     */
    public MutableLiveData<UIState> getUIState() {
        return uiStateMutableLiveData;
    }

    protected void setLoadingState() {
        uiStateMutableLiveData.setValue(UIState.getLoadingState());
    }

    protected void setErrorState() {
        uiStateMutableLiveData.setValue(UIState.getErrorState());
    }

    protected void setNormalState() {
        uiStateMutableLiveData.setValue(UIState.getIdleState());
    }
}
