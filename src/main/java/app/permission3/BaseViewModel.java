/*
 * Base for view models that talk to their screens through three LiveData streams: one-shot error
 * events, plain message strings, and one-shot result events that pair a success flag with a caller
 * label. Each stream is held under two field names that point to the same MutableLiveData, so a
 * write through one is seen through the other. postError posts a failed result first and then the
 * error, and it gets the default error text from the settings repository. setValue is used
 * throughout, so these methods have to be called on the main thread.
 */
package app.permission3;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.api.AppSettingsApi;
import app.api.ErrorState;
import app.api.OneShotEvent;

import com.callenia.run2gather.R;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

public abstract class BaseViewModel extends ViewModel {
    public final AppSettingsApi repository;
    public final MutableLiveData<OneShotEvent<ErrorState>> errorData;
    public final MutableLiveData<OneShotEvent<ErrorState>> errors;
    public final MutableLiveData<String> messageData;
    public final MutableLiveData<String> messages;
    public final MutableLiveData<OneShotEvent<Pair<Boolean, String>>> resultData;
    public final MutableLiveData<OneShotEvent<Pair<Boolean, String>>> results;
    public final String tag;
    /** The same tag, under the two other names the view models and their tasks log with. */
    public final String logTag;
    public final String TAG;

    public AppSettingsApi getAppContext() {
        return repository;
    }

    public BaseViewModel(AppSettingsApi repository) {
        super();
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
        // For a subclass named HomeViewModel the tag becomes "callenia.HomeViewModel".
        this.tag = "callenia.".concat(getClass().getSimpleName());
        this.logTag = this.tag;
        this.TAG = this.tag;
        MutableLiveData errorliveData = new MutableLiveData();
        this.errorData = errorliveData;
        this.errors = errorliveData;
        MutableLiveData messageliveData = new MutableLiveData();
        this.messageData = messageliveData;
        this.messages = messageliveData;
        MutableLiveData resultData = new MutableLiveData();
        this.resultData = resultData;
        this.results = resultData;
    }

    public final LiveData<String> getMessages() {
        return this.messages;
    }

    /**
     * Null messages are dropped instead of posted, so observers of this stream never get null from
     * here.
     */
    public final void postMessage(String str) {
        if (str != null) {
            this.messageData.setValue(str);
        }
    }

    /**
     * When message is null, code is ignored and the error is the localized network text with 500.
     * When there is a message but no code, 600 is used. For example, postError(404, "x") first
     * posts a failed result labelled "passError()" and then posts ErrorState("x", 404).
     */
    public final void postError(Integer code, String message) {
        ErrorState errorState;
        postResult("passError()", false);
        MutableLiveData editLiveData = this.errorData;
        if (message == null) {
            String string = getAppContext().getString(R.string.text_err_net);
            Intrinsics.checkNotNull(string);
            errorState = new ErrorState(string, 500);
        } else {
            int intValue;
            if (code != null) {
                intValue = code.intValue();
            } else {
                intValue = 600;
            }
            errorState = new ErrorState(message, intValue);
        }
        editLiveData.setValue(new OneShotEvent(errorState));
    }

    /** An error with no code: a message, or null for the default network error. */
    public final void postError(String message) {
        postError(null, message);
    }

    /** The default network error. */
    public final void postError() {
        postError(null, null);
    }

    /**
     * Acts as a default-argument bridge. When bit 0 of the mask is set, str is replaced by null,
     * so postErrorDefaults(vm, "x", 1) posts the default network error and not "x".
     */
    public static void postErrorDefaults(BaseViewModel baseViewModel, String str, int i) {
        if ((i & 1) != 0) {
            str = null;
        }
        baseViewModel.postError(null, str);
    }

    public final void postResult(String from, boolean status) {
        Intrinsics.checkNotNullParameter(from, "from");
        MutableLiveData mutableLiveData = this.resultData;
        // The pair holds the status first and the caller's label second.
        mutableLiveData.setValue(new OneShotEvent(new Pair(status, from)));
    }
}
