/*
 * Base ViewModel that exposes three LiveData channels for observers: dialog show/dismiss actions,
 * the state of a request, and error messages. The setters use setValue, so they must be called on
 * the main thread. Background code would need postValue on the returned objects.
 */
package com.libs.framework.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class BaseViewModel extends ViewModel {

    protected MutableLiveData<DialogAction> mDialogActionMutableLiveData = new MutableLiveData<>();
    protected MutableLiveData<RequestState> mRequestTypeMutableLiveData = new MutableLiveData<>();
    /**
     * The field is public and the getter returns the same instance. There is no setter, so callers
     * set values on the LiveData directly.
     */
    public MutableLiveData<String> mErrorMessageLiveData = new MutableLiveData<>();


    public MutableLiveData<DialogAction> getDialogActionMutableLiveData() {
        return mDialogActionMutableLiveData;
    }

    public void setDialogActionMutableLiveData(DialogAction action) {
        mDialogActionMutableLiveData.setValue(action);
    }

    public MutableLiveData<RequestState> getRequestTypeMutableLiveData() {
        return mRequestTypeMutableLiveData;
    }

    public void setRequestTypeMutableLiveData(RequestState requestType) {
        mRequestTypeMutableLiveData.setValue(requestType);
    }

    public MutableLiveData<String> getErrorMessageLiveData() {
        return mErrorMessageLiveData;
    }

    /**
     * Each action carries a string id. Enum constants are single shared instances, so setId
     * changes the id that every user of that constant sees.
     */
    public enum DialogAction {
        SHOW("0"), SHOW_STICKY("2"), DISMISS("1");

        DialogAction(String id) {
            this.Id = id;
        }

        private String Id;

        public String getId() {
            return Id;
        }

        public void setId(String id) {
            Id = id;
        }
    }
}
