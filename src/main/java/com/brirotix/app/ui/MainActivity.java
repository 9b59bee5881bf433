/*
 * Shows the current UI state's name in a single text view by creating a MainViewModel, observing
 * its state and then starting the blog request.
 */
package com.brirotix.app.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.brirotix.app.ui.viewmodel.MainViewModel;

public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView stateView = new TextView(this);
        setContentView(stateView);
        MainViewModel viewModel = new MainViewModel();
        viewModel.getUIState().observeForever(state -> stateView.setText(state.name()));
        // The observer is attached before this call so the first state change is already shown.
        viewModel.getBlogResponse();
    }
}
