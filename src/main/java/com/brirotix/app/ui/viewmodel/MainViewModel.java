/*
 * Holds the selected blog entry position and lazily loads blog entries from the REST service,
 * reporting progress through the inherited UI state. The first getBlogResponse call starts one
 * asynchronous request tagged with the device's language code. The callback sets the error state
 * on failure and otherwise sets the idle state, then publishes the response.
 */
package com.brirotix.app.ui.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.brirotix.app.model.BlogResponse;
import com.brirotix.app.rest.BrirotixAPI;
import com.brirotix.app.ui.viewmodel.base.BaseStateViewModel;

import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainViewModel extends BaseStateViewModel {

    // MutableLiveData variable for having the value of the Blog Entry position
    private final MutableLiveData<Integer> blogPositionLiveData = new MutableLiveData<>();

    private MutableLiveData<BlogResponse> blogResponseLiveData;

    public void setBlogPosition(int position) {
        blogPositionLiveData.setValue(position);
    }

    public LiveData<Integer> getBlogPosition() {
        return blogPositionLiveData;
    }

    public LiveData<BlogResponse> getBlogResponse() {
        // Null marks the first request. Later callers get the same LiveData without a new fetch,
        // and a failed fetch is not retried here because the field is no longer null.
        if (blogResponseLiveData == null) {
            blogResponseLiveData = new MutableLiveData<>();
            queryBlogData();
        }
        return blogResponseLiveData;
    }

    private void queryBlogData() {
        setLoadingState();
        BrirotixAPI.getBlogServices().getBlogEntries(Locale.getDefault().getLanguage())
                .enqueue(new Callback<BlogResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<BlogResponse> call, @NonNull Response<BlogResponse> response) {
                        BlogResponse blogResponse = response.body();
                        if (!response.isSuccessful()) {
                            setErrorState();
                            return;
                        }
                        if (blogResponse == null || !blogResponse.isSuccess()) {
                            setErrorState();
                            return;
                        }

                        // On every error path above, the response LiveData keeps its previous
                        // value, which is none on the first load.
                        setNormalState();
                        blogResponseLiveData.setValue(blogResponse);
                    }

                    @Override
                    public void onFailure(@NonNull Call<BlogResponse> call, @NonNull Throwable t) {
                        setErrorState();
                    }
                });
    }
}
