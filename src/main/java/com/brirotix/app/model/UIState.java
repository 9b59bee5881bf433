/*
 * Lists the three screen states; each static getter only returns its matching constant.
 */
package com.brirotix.app.model;

public enum UIState {
    LOADING, ERROR, IDLE;

    public static UIState getLoadingState() {
        return LOADING;
    }

    public static UIState getErrorState() {
        return ERROR;
    }

    public static UIState getIdleState() {
        return IDLE;
    }
}
