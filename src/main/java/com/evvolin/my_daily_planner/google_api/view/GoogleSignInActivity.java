/*
 * Activity base that tracks whether the user is signed in to Google with Drive file access and
 * offers that state to subclasses as a reactive check. Between onStart and onStop, a
 * GoogleSignInApiHelper tries a silent sign-in. requestSignIn launches the interactive flow, whose
 * result comes back through onActivityResult under the subclass's request code. Both paths end in
 * processSignInSuccessful or processSignInFail, which set signInState; subclasses override them
 * and call super to keep the flag in step.
 */
package com.evvolin.my_daily_planner.google_api.view;

import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.evvolin.my_daily_planner.google_api.google_drive.GoogleDriveVoid;
import com.evvolin.my_daily_planner.google_api.google_sign_in.GoogleSignInApiHelper;
import com.evvolin.my_daily_planner.presentation.view.ToDoListCoreActivity;

import io.reactivex.Maybe;

public abstract class GoogleSignInActivity extends ToDoListCoreActivity {

    private void processSignInResult(Intent data){
        GoogleSignIn.getSignedInAccountFromIntent(data)
                .addOnSuccessListener(account -> processSignInSuccessful(account))
                .addOnFailureListener(e -> processSignInFail());
    }

    private void startSignInHelper(){
        mGoogleSignInApiHelper.start(getApplicationContext(), new GoogleSignInApiHelper.Listener() {
            @Override
            public void signInFail() {
                GoogleSignInActivity.this.processSignInFail();
            }

            @Override
            public void signInSuccessful(GoogleSignInAccount account) {
                GoogleSignInActivity.this.processSignInSuccessful(account);
            }
        });
    }

    protected Maybe<GoogleDriveVoid> checkSignIn(){
        return getSignInState()
                .flatMap(result->{
                    if (result){
                        // GoogleDriveVoid only carries the success signal, so the chain can
                        // flatMap on to the next step.
                        return Maybe.just(new GoogleDriveVoid());
                    }else {
                        // This error type lets subscribers tell a missing sign-in apart from other
                        // failures.
                        return Maybe.error(new SignInFailException());
                    }
                });
    }

    protected abstract int getSignInRequestCode();

    protected boolean signInState=false;

    protected Maybe<Boolean> getSignInState() {
        // Maybe.just reads signInState when this method is called, not when the result is
        // subscribed, so a chain built now sees the current value.
        return Maybe.just(signInState);
    }

    private GoogleSignInApiHelper mGoogleSignInApiHelper;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode==getSignInRequestCode()){
            // A cancelled flow or missing data counts as a failed sign-in, and super still
            // receives every result.
            if ((resultCode==RESULT_OK)&&(data!=null)){
                processSignInResult(data);
            }else processSignInFail();
        }
        super.onActivityResult(requestCode,resultCode,data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created once per activity; each onStart builds and connects a new client inside it, and
        // each onStop disconnects it.
        mGoogleSignInApiHelper=new GoogleSignInApiHelper();
    }

    @Override
    protected void onStart() {
        super.onStart();
        startSignInHelper();
    }

    @Override
    protected void onStop() {
        mGoogleSignInApiHelper.stop();
        super.onStop();
    }

    protected void processSignInFail() {
        signInState=false;
    }

    protected void processSignInSuccessful(GoogleSignInAccount account) {
        signInState=true;
    }

    protected void requestSignIn() {
        GoogleSignInOptions googleSignInOptions=
                new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                        .requestEmail()
                        .requestScopes(GoogleSignInApiHelper.getGoogleDriveScope())
                        .build();
        GoogleSignInClient googleSignInClient= GoogleSignIn.getClient(this, googleSignInOptions);
        Intent intent=googleSignInClient.getSignInIntent();
        startActivityForResult(intent, getSignInRequestCode());
    }

    protected void resignIn(){
        // The flag is cleared first, so checkSignIn fails until a new sign-in succeeds. When the
        // clear-and-reconnect request completes, whatever its status, the interactive sign-in is
        // launched.
        processSignInFail();
        mGoogleSignInApiHelper.clearDefaultAccountAndReconnect(status -> {
            requestSignIn();
        });
    }

    /**
     * A non-static inner class, so instances are created from within this activity, as checkSignIn
     * does.
     */
    public class SignInFailException extends Exception {
        public SignInFailException(){
            super("Is not signIn");
        }
    }
}
