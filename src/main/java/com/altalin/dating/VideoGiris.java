/*
 * Runs the sign-in screen: a bundled video plays on loop behind buttons for mail and Google
 * sign-in and a privacy-policy link. onCreate starts OneSignal and stores its user id, then builds
 * Google sign-in options that request an ID token and e-mail. When the Google sign-in result
 * returns with signInRequestCode, onActivityResult turns its extras into a task and shows the
 * heart animation. It then posts the account data to the backend and signs in to Firebase with the
 * account's ID token. completeLogin records the login in shared preferences, hides the animation,
 * opens MainActivity and closes this screen along with those below it.
 */
package com.altalin.dating;

import android.accounts.Account;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.common.api.internal.LifecycleActivity;
import com.google.android.gms.common.api.internal.LifecycleFragment;
import com.google.android.gms.tasks.TaskOnStopCallback;
import com.google.android.gms.tasks.TaskImpl;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.OnCompleteCompletionListener;
import com.google.firebase.auth.GoogleAuthCredential;
import app.dating.ui.FaceLoginRequest;
import app.dating.ui.MailButtonClickListener;
import app.dating.ui.GoogleButtonClickListener;
import app.dating.ui.LoginResponseHandler;
import app.dating.ui.VideoGirisErrorListener;
import com.onesignal.OneSignal;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;
import com.google.android.gms.common.SignInButton;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.common.internal.ApiExceptionUtil;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;

public class VideoGiris extends AppCompatActivity {

    public VideoView videoView;

    /**
     * One queue is created in onCreate and reused for the backend login request.
     */
    public RequestQueue requestQueue;

    public SharedPreferences preferences;

    public LottieAnimationView heartAnimation;

    public GoogleSignInOptions signInOptions;
    public GoogleSignInClient signInClient;
    public FirebaseAuth auth;

    /**
     * onActivityResult handles only results whose request code equals this value, so whatever
     * launches the Google sign-in intent must use it too.
     */
    public int signInRequestCode = 200;

    public Button mailButton;
    public SignInButton googleButton;
    public TextView privacyLinkView;

    /**
     * Starts empty and is replaced in onCreate by OneSignal's user id for this device.
     */
    public String playerId = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_video_giris);

        preferences = getSharedPreferences("com.altalin.dating", Context.MODE_PRIVATE);

        requestQueue = Volley.newRequestQueue(this);

        mailButton = findViewById(R.id.mail_btn);
        heartAnimation = findViewById(R.id.kalp);
        privacyLinkView = findViewById(R.id.privacy_link);
        LinearLayout policyLayout = findViewById(R.id.policy_box);
        googleButton = findViewById(R.id.google_btn);

        // OneSignal gets the context before the app id is set and before the device state is read.
        OneSignal.initWithContext(this);

        OneSignal.setAppId(getString(R.string.one_signal_id));

        playerId = OneSignal.getDeviceState().getUserId();

        setupVideo();

        mailButton.setOnClickListener(new MailButtonClickListener(VideoGiris.this));
        googleButton.setOnClickListener(new GoogleButtonClickListener(VideoGiris.this));

        // Build sign-in options from the defaults with the web client id and e-mail scope
        GoogleSignInOptions defaultOptions = GoogleSignInOptions.DEFAULT_SIGN_IN;
        new HashSet<>();
        new HashMap<>();
        Objects.requireNonNull(defaultOptions, "null reference");
        // The default options are copied field by field into locals, so the scopes and client id
        // can change without touching the shared DEFAULT_SIGN_IN object.
        HashSet scopes = new HashSet<>(defaultOptions.scopes);
        boolean authCodeRequested = defaultOptions.serverAuthCodeRequested;
        boolean forceRefresh = defaultOptions.forceCodeForRefreshToken;
        String serverClientId = defaultOptions.serverClientId;
        Account account = defaultOptions.account;
        String hostedDomain = defaultOptions.hostedDomain;
        Map<Integer, GoogleSignInOptionsExtensionParcelable> extensions = GoogleSignInOptions.extensionsByType(defaultOptions.extensions);
        String logSessionId = defaultOptions.logSessionId;
        // The web client id resource becomes the server client id. checkNotEmpty throws if the
        // resource is empty.
        String clientId = getString(R.string.default_web_client_id);
        Preconditions.checkNotEmpty(clientId);
        // Throws IllegalArgumentException if the defaults already name a different server client
        // id; a null one is accepted.
        Preconditions.checkArgument(serverClientId == null || serverClientId.equals(clientId), "two different server client ids provided");
        scopes.add(GoogleSignInOptions.SCOPE_EMAIL);
        // The games and games-lite scopes are not kept together: when games is present, games-lite
        // is dropped.
        if (scopes.contains(GoogleSignInOptions.SCOPE_GAMES)) {
            Scope excludedScope = GoogleSignInOptions.SCOPE_GAMES_LITE;
            if (scopes.contains(excludedScope)) {
                scopes.remove(excludedScope);
            }
        }
        // The e-mail scope was added just above and only games-lite can be removed, so scopes is
        // never empty here and the openid scope is always added.
        if (account == null || !scopes.isEmpty()) {
            scopes.add(GoogleSignInOptions.SCOPE_OPEN_ID);
        }
        // Version 3. The true after the account requests an ID token, which onActivityResult later
        // passes to firebaseSignIn, and the client id is stored as the server client id.
        GoogleSignInOptions options = signInOptions = new GoogleSignInOptions(3, new ArrayList<>(scopes), account, true, authCodeRequested, forceRefresh, clientId, hostedDomain, extensions, logSessionId);

        signInClient = new GoogleSignInClient(this, options);

        auth = FirebaseAuth.getInstance();

        privacyLinkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // ACTION_VIEW on an https URI lets the system open the policy page in a browser or
                // another handler.
                Uri uri = Uri.parse("https://backend.example/privacy_policy.php");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);

            }
        });

        // Configuration.getLocales exists only from API 24, so older versions read the single
        // locale field; both branches take the country code of the first locale.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

            String country = getApplicationContext().getResources().getConfiguration().getLocales().get(0).getCountry();

        }

        else {

            String country = getApplicationContext().getResources().getConfiguration().locale.getCountry();

        }

    }

    @Override
    public void onStart() {
        super.onStart();

        FirebaseUser currentUser = auth.currentUser;

    }

    @Override
    public void onResume() {

        super.onResume();

        // Calling setupVideo on every resume restarts the background video when the screen comes
        // back. On first launch it runs again right after the call made in onCreate.
        setupVideo();

    }

    /**
     * Points the VideoView at the raw video resource and starts it. Looping is set only once the
     * MediaPlayer is prepared, because the player is first available in onPrepared.
     */
    public final void setupVideo() {

        videoView = findViewById(R.id.Video);

        Uri uri = Uri.parse(new StringBuilder("android.resource://").append(getPackageName()).append("/").append(R.raw.video).toString());

        videoView.setVideoURI(uri);

        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {

                mediaPlayer.setLooping(true);

            }
        });

        videoView.start();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == signInRequestCode) {

            // Read the sign-in result returned in the intent
            GoogleSignInResult result;
            // Missing data gives an internal-error result. Extras without an account keep their
            // status, or internal error if there is none. An account counts as success.
            if (data == null) {
                result = new GoogleSignInResult(null, Status.RESULT_INTERNAL_ERROR);
            } else {
                Status status = (Status) data.getParcelableExtra("googleSignInStatus");
                GoogleSignInAccount signedInAccount = (GoogleSignInAccount) data.getParcelableExtra("googleSignInAccount");
                if (signedInAccount == null) {
                    result = new GoogleSignInResult(null, status == null ? Status.RESULT_INTERNAL_ERROR : status);
                } else {
                    result = new GoogleSignInResult(signedInAccount, Status.RESULT_SUCCESS);
                }
            }
            GoogleSignInAccount resultAccount = result.signInAccount;
            // Success needs both a success status and an account; otherwise the task fails with an
            // ApiException built from the status. For example, extras with a failure status and no
            // account give a failed task, getResult throws, and only the warning is logged.
            Task<GoogleSignInAccount> task = result.status.isSuccess() && resultAccount != null ? Tasks.forResult(resultAccount) : Tasks.forException(ApiExceptionUtil.fromStatus(result.status));

            try {

                // getResult rethrows the task's ApiException, so a failed sign-in skips everything
                // below and lands in the catch block.
                GoogleSignInAccount account = task.getResult(ApiException.class);

                String mail = account.email;
                String name = account.displayName;
                String id = account.id;
                String photo = account.photoUrl.toString();

                // The heart animation stays visible while the backend request runs; completeLogin
                // hides it.
                heartAnimation.setVisibility(View.VISIBLE);

                // Method 1 is POST. The response handler gets this activity and the account's
                // mail, and the request carries mail, id, photo URL and name.
                FaceLoginRequest faceLoginRequest = new FaceLoginRequest(VideoGiris.this, 1, "https://backend.example/api.php?param=FaceGiris", new LoginResponseHandler(VideoGiris.this, mail), new VideoGirisErrorListener(VideoGiris.this), mail, id, photo, name);

                // The timeout is 10 seconds with one retry. A multiplier of 1.0 adds the current
                // timeout again, so the retry waits 20 seconds, about 30 seconds in all.
                faceLoginRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1.0F));

                requestQueue.add(faceLoginRequest);

                // The Firebase sign-in starts right after the backend request is queued, and
                // neither waits for the other.
                firebaseSignIn(account.idToken);

            } catch (ApiException e) {

                Log.w("asd", "Google sign in failed", e);

            }

        }
    }

    /**
     * Signs in to Firebase with the Google ID token and logs whether it succeeded or failed.
     */
    public final void firebaseSignIn(String idToken) {

        // The access token is null, so only the ID token identifies the user.
        GoogleAuthCredential credential = new GoogleAuthCredential(idToken, null);
        Task<Object> task = auth.signInWithCredential(credential);
        OnCompleteListener listener = new OnCompleteListener<Object>() {

            @Override
            public void onComplete(Task<Object> completedTask) {

                if (completedTask.isSuccessful()) {

                    Log.d("asd", "signInWithCredential:success");
                    FirebaseUser user = auth.currentUser;

                }

                else {

                    Log.w("asd", "signInWithCredential:failure", completedTask.getException());

                }
            }
        };

        // Attach the listener on the main thread and release it when this activity stops
        TaskImpl taskImpl = (TaskImpl) task;
        OnCompleteCompletionListener completionListener = new OnCompleteCompletionListener<>(TaskExecutors.MAIN_THREAD, listener);
        taskImpl.listenerQueue.add(completionListener);
        LifecycleFragment lifecycleFragment = LifecycleCallback.getFragment(new LifecycleActivity(this));
        TaskOnStopCallback stopCallback = lifecycleFragment.getCallbackOrNull("TaskOnStopCallback", TaskOnStopCallback.class);
        if (stopCallback == null) {
            stopCallback = new TaskOnStopCallback(lifecycleFragment);
        }
        synchronized (stopCallback.listeners) {
            // Only a weak reference is kept, so this registration alone does not keep the listener
            // alive.
            stopCallback.listeners.add(new WeakReference(completionListener));
        }
        // If the task finished before the listener was queued, this dispatches the listener now;
        // otherwise it runs when the task completes.
        taskImpl.flushIfComplete();
    }

    /**
     * Static, with the activity passed in, so objects holding a reference to the screen can call
     * it. It must run on the main thread because it changes a view and starts an activity.
     */
    public static void completeLogin(VideoGiris videoGiris, String mail) {

        // "giris" (set to 2) and "mail" are stored with two separate apply calls, each written
        // asynchronously. UyeDetay later reads this "mail" value for its profile request.
        videoGiris.preferences.edit().putInt("giris", 2).apply();
        videoGiris.preferences.edit().putString("mail", mail).apply();

        videoGiris.heartAnimation.setVisibility(View.GONE);

        videoGiris.startActivity(new Intent(videoGiris, MainActivity.class));

        // finishAffinity closes this activity and those below it in the task, so Back from
        // MainActivity does not return to the sign-in screen.
        videoGiris.finishAffinity();

    }

}
