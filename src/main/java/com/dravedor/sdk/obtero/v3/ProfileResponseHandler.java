package com.dravedor.sdk.obtero.v3;

/**
 * The reply to a profile save, recorded in the repository (the dialog has closed by then).
 */
public class ProfileResponseHandler implements HttpTask.ResponseHandler {
    public final ProfileRepository repository;

    public ProfileResponseHandler(ProfileRepository repository) {
        this.repository = repository;
    }

    @Override
    public void onResponse(String body) {
        try {
            HttpTask.okAnswer(body);
            repository.saved = true;
            repository.message = null;
        } catch (Exception e) {
            repository.saved = false;
            repository.message = e.getMessage();
        }
    }
}
