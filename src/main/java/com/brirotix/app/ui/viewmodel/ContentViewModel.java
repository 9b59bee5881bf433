/*
 * Declares a ViewModel subclass that holds no state and adds no behavior.
 */
package com.brirotix.app.ui.viewmodel;

import androidx.lifecycle.ViewModel;

public class ContentViewModel extends ViewModel {

}
