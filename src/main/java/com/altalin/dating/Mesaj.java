/*
 * Runs a one-to-one chat screen: it shows the other member's name and photo from the launching
 * intent's extras, loads the conversation with a Volley request, and after a two-second delay
 * connects a Socket.IO client that joins a room and listens for "GelenMesaj" and "BanAt" events.
 * Images go through a pick, crop, Base64 encode and upload path in onActivityResult, which also
 * announces the image over the socket, while the send button's click is handed to
 * SendMessageClickListener. A drop-down menu holds delete, block or unblock, and report actions;
 * each hides the menu and queues its own request. The nested MesajAdapter draws each TapChat as a
 * right-hand row when its userId matches senderId and as a left-hand row otherwise. Shared state
 * such as senderId, receiverId, tapchats, blockStatus and socket lives in public fields, and the
 * helper listener and request classes are all given this activity, so they can reach those fields.
 */
package com.altalin.dating;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import app.dating.ui.ImageUploadErrorListener;
import app.dating.ui.ImageUploadRequest;
import app.dating.ui.ProfileResponseHandler;
import app.dating.ui.ErrorLogListener;
import app.dating.ui.OpenProfileClickListener;
import app.dating.ui.ChatListResponseHandler;
import app.dating.ui.IgnoreChatErrorListener;
import app.dating.ui.MessageRequest;
import app.dating.ui.MessageEventListener;
import app.dating.ui.BanEventListener;
import app.dating.ui.BackOnSuccessListener;
import app.dating.ui.MessageErrorListener;
import app.dating.ui.SendMessageRequest;
import app.dating.ui.BlockUserResponseListener;
import app.dating.ui.MessageErrorListener2;
import app.dating.ui.BlockRequest;
import app.dating.ui.BlockResponseListener;
import app.dating.ui.SilentMesajErrorListener;
import app.dating.ui.BlockUserRequest;
import app.dating.ui.MessageResponseListener;
import app.dating.ui.MessageErrorListener3;
import app.dating.ui.ReportRequest;
import app.dating.ui.MessageTextWatcher;
import app.dating.ui.SendMessageClickListener;
import app.dating.ui.InsufficientBalanceCallback;
import app.dating.ui.RightImageCallback;
import app.dating.ui.LeftImageCallback;

import com.onesignal.OneSignal;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import com.airbnb.lottie.LottieAnimationView;
import com.yalantis.ucrop.UCrop;

import de.hdodenhof.circleimageview.CircleImageView;

import io.socket.client.IO;
import io.socket.client.Socket;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URISyntaxException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Mesaj extends AppCompatActivity {
    public ImageView menuButton;
    /**
     * Holds 0 while topMenu is hidden and 1 while it is shown. The menu button toggles it, and
     * every menu action resets it to 0 together with hiding topMenu, so the flag and the view stay
     * in step.
     */
    public int menuVisible = 0;
    public TextView deleteButton;
    public TextView blockButton, reportButton;
    /**
     * Picks which request the block button sends: 0 sends the "Engelle" request, and any other
     * value sends "EngelKaldir". This class only reads it.
     */
    public int blockStatus = 0;
    public LinearLayout topMenu;
    /**
     * Starts as "" and is replaced in onCreate by the "misafirid" extra. onBindViewHolder compares
     * it with each left-hand row's userId to choose which photo to show.
     */
    public String receiverId = "";
    /**
     * Compared with String.valueOf(chat.userId) through senderId.equals in every bind, so it must
     * be non-null before the adapter binds any row. It is also sent in the socket "join" and image
     * events.
     */
    public String senderId;
    public EditText messageInput;
    public ImageView sendButton;
    public RecyclerView messageList;
    /**
     * Backing list for the conversation; chatList clears it at the start of every reload, before
     * the response arrives.
     */
    public ArrayList<TapChat> tapchats;
    public int unread;
    public SharedPreferences prefs;
    public LinearLayoutManager layoutManager;
    public ImageView resim_sec;
    public MesajAdapter adapter;
    public LottieAnimationView heartAnimation;
    /**
     * Last cropped image as a single-line Base64 string with '+' escaped. It is overwritten on
     * each upload and kept on the activity instead of being passed to the request constructor.
     */
    public String encodedImage = "";
    /**
     * Stays null until the delayed runnable in onCreate creates it, which is why onDestroy checks
     * for null before disconnecting.
     */
    public Socket socket;
    public String isim;
    public String memberInfo;

    /**
     * Reloads the conversation: it shows the heart animation as a loading indicator, empties
     * tapchats, and queues a MessageRequest whose response goes to ChatListResponseHandler and
     * whose errors go to IgnoreChatErrorListener. It is static and takes the activity explicitly,
     * so it can be called from the delayed runnable or from helper classes.
     */
    public static void chatList(Mesaj mesaj) {

        mesaj.heartAnimation.setVisibility(View.VISIBLE);
        mesaj.tapchats.clear();

        // Debug log of the endpoint with the sender and receiver ids appended as query parameters.
        // The request below is built against the URL without them.
        Log.d("asd","https://datingapi.example/api.php?param=MesajDetay&gonderen="+mesaj.senderId+"&alici="+mesaj.receiverId);

        final MessageRequest messageRequest = new MessageRequest(mesaj,
                1,
                "https://datingapi.example/api.php?param=MesajDetay",
                new ChatListResponseHandler(mesaj),
                new IgnoreChatErrorListener(mesaj)
        );

        // Volley.newRequestQueue builds a new queue on every call; this file uses the same pattern
        // for each request it sends.
        Volley.newRequestQueue(mesaj).add(messageRequest);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent returnIntent) {
        super.onActivityResult(requestCode, resultCode, returnIntent);

        if (requestCode == 1) {
            // picked image: open the cropper
            if (resultCode == RESULT_OK) {
                Uri path = returnIntent.getData();

                if (path != null) {
                    Uri sourceUri = path;
                    // Every crop writes to the same cache file, so each new crop overwrites the
                    // one before.
                    Uri destinationUri = Uri.fromFile(new File(getCacheDir(), "CropImg.jpg"));
                    UCrop.Options options = new UCrop.Options();
                    options.setCompressionQuality(70);
                    options.setHideBottomControls(false);
                    options.setFreeStyleCropEnabled(true);
                    options.setStatusBarColor(getColor(R.color.icon_rengi));
                    options.setToolbarColor(getColor(R.color.icon_rengi));
                    options.setToolbarTitle("Resim Ayarla");
                    // The crop starts at a 3:4 frame, but free-style cropping is enabled above, so
                    // the user can change the shape.
                    UCrop.of(sourceUri, destinationUri)
                            .withAspectRatio(3, 4)
                            .withOptions(options)
                            .start(Mesaj.this);
                }
            }
        } else if (requestCode == UCrop.REQUEST_CROP) {
            // cropped image: upload it and announce it over the socket
            if (resultCode == RESULT_OK) {
                final Uri resultUri = UCrop.getOutput(returnIntent);

                if (resultUri != null) {
                    InputStream imageStream = null;
                    try {
                        imageStream = getContentResolver().openInputStream(resultUri);
                        Bitmap selectedImage = BitmapFactory.decodeStream(imageStream);
                        imageStream.close();
                        final ByteArrayOutputStream stream = new ByteArrayOutputStream();
                        // The crop output, saved at quality 70, is decoded and re-encoded at JPEG
                        // quality 100. The uploaded bytes are therefore not smaller than the
                        // cropped file.
                        selectedImage.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                        byte[] byte_arr = stream.toByteArray();
                        // Flag 2 is Base64.NO_WRAP, which keeps the string on one line with no
                        // newline characters.
                        encodedImage = Base64.encodeToString(byte_arr, 2);
                        // In form URL encoding an unescaped '+' decodes as a space, so each '+' is
                        // written as %2B. For example "ab+c" becomes "ab%2Bc".
                        encodedImage = encodedImage.replace("+", "%2B");

                        final ImageUploadRequest imgRequest = new ImageUploadRequest(Mesaj.this,
                                1,
                                "https://datingapi.example/api.php?param=ResimGonder",
                                new InsufficientBalanceCallback(Mesaj.this),
                                new ImageUploadErrorListener(Mesaj.this)
                        );

                        Volley.newRequestQueue(Mesaj.this).add(imgRequest);

                        // The socket event is sent right after the upload is queued, without
                        // waiting for its result. It carries the "kimlik" extra, receiverId and
                        // senderId along with fixed positional values.
                        socket.emit("GidenMesaj", "1", isim, "", "resim g\u00f6nderdi", getIntent().getExtras().getString("kimlik"), "", "", "2", receiverId, senderId, "1", "0");

                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mesaj);

        prefs = getSharedPreferences(
                "com.altalin.dating", MODE_PRIVATE);
        tapchats = new ArrayList<>();
        messageInput = findViewById(R.id.mesaj);
        sendButton = findViewById(R.id.mesaj_gonder);
        resim_sec = findViewById(R.id.resim_sec);
        messageList = findViewById(R.id.mesaj_rc);
        resim_sec = findViewById(R.id.resim_sec);
        heartAnimation = findViewById(R.id.kalp);
        topMenu = findViewById(R.id.top_menu);
        blockButton = findViewById(R.id.engelle);
        reportButton = findViewById(R.id.sikayet);
        resim_sec.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                // Request code 1 is what onActivityResult matches to start the crop step.
                startActivityForResult(intent, 1);
            }
        });

        CircleImageView misafir_resim = findViewById(R.id.misafir_resim);

        TextView misafir_isim = findViewById(R.id.misafir_isim);

        misafir_isim.setText(getIntent().getExtras().getString("isim"));

        RequestCreator photoRequest = Picasso.get().load(getIntent().getExtras().getString("resim"));
        photoRequest.fit();
        photoRequest.into(misafir_resim, null);

        receiverId = getIntent().getExtras().getString("misafirid");
        misafir_resim.setOnClickListener(new OpenProfileClickListener(Mesaj.this));
        // The stored "mail" preference is URI-encoded into the query. Method 0 is Volley's GET.
        String URL = "https://datingapi.example/api.php?param=UyeBilgileri&mail="+Uri.encode(prefs.getString("mail", null));
        final JsonObjectRequest stringRequest = new JsonObjectRequest(0,
                URL,
                null,
                new ProfileResponseHandler(Mesaj.this),
                new ErrorLogListener(Mesaj.this));

        Volley.newRequestQueue(Mesaj.this).add(stringRequest);

        messageInput.addTextChangedListener(new MessageTextWatcher(Mesaj.this));

        sendButton.setOnClickListener(new SendMessageClickListener(Mesaj.this));
        // load the conversation and connect to the chat socket after a short delay
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // If the activity was destroyed during the two-second delay, returning here
                // prevents a socket from being created after onDestroy, where nothing would
                // disconnect it.
                if (isDestroyed()) {
                    return;
                }
                chatList(Mesaj.this);
                try {
                    socket = IO.socket("https://203.0.113.10:3000");
                    Mesaj.this.socket.connect();
                    // Joins the room named by the "kimlik" extra together with senderId, so
                    // senderId should already be set when this runs.
                    Mesaj.this.socket.emit("join", Mesaj.this.getIntent().getExtras().getString("kimlik"), senderId);
                } catch (URISyntaxException e) {
                    e.printStackTrace();
                }
                // Listeners are attached after connect and join, so events from the server go to
                // MessageEventListener and BanEventListener.
                Mesaj.this.socket.on("GelenMesaj", new MessageEventListener(Mesaj.this));
                Mesaj.this.socket.on("BanAt", new BanEventListener(Mesaj.this));
            }
        }, 2000L);
        // Initialises OneSignal with the app id from resources; the device state result is not
        // kept.
        OneSignal.initWithContext(this);
        OneSignal.setAppId(getString(R.string.one_signal_id));
        OneSignal.getDeviceState();

        menuButton = findViewById(R.id.menu);
        deleteButton = findViewById(R.id.mesaj_sil);

        menuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the menu: from 0 it shows topMenu and sets 1, from any other value it
                // hides topMenu and sets 0.
                if (menuVisible == 0) {
                    menuVisible = 1;
                    topMenu.setVisibility(View.VISIBLE);
                } else {
                    menuVisible = 0;
                    topMenu.setVisibility(View.GONE);
                }
            }
        });

        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The menu is closed before the delete request is queued, so it is already hidden
                // while the request is in flight.
                menuVisible = 0;
                topMenu.setVisibility(View.GONE);

                final SendMessageRequest sendMessageRequest = new SendMessageRequest(Mesaj.this,
                        1,
                        "https://datingapi.example/api.php?param=MesajSil",
                        new BackOnSuccessListener(Mesaj.this),
                        new MessageErrorListener(Mesaj.this)
                );

                Volley.newRequestQueue(Mesaj.this).add(sendMessageRequest);
            }
        });

        blockButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Block and unblock share one button. blockStatus decides which endpoint and
                // listener pair is used, and both branches close the menu first.
                if (blockStatus == 0) {
                    menuVisible = 0;
                    topMenu.setVisibility(View.GONE);
                    final BlockRequest blockRequest = new BlockRequest(Mesaj.this,
                            1,
                            "https://datingapi.example/api.php?param=Engelle",
                            new BlockUserResponseListener(Mesaj.this),
                            new MessageErrorListener2(Mesaj.this)
                    );

                    Volley.newRequestQueue(Mesaj.this).add(blockRequest);
                } else {
                    menuVisible = 0;
                    topMenu.setVisibility(View.GONE);

                    final BlockUserRequest blockUserRequest = new BlockUserRequest(Mesaj.this,
                            1,
                            "https://datingapi.example/api.php?param=EngelKaldir",
                            new BlockResponseListener(Mesaj.this),
                            new SilentMesajErrorListener(Mesaj.this)
                    );

                    Volley.newRequestQueue(Mesaj.this).add(blockUserRequest);
                }
            }
        });

        reportButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                menuVisible = 0;
                topMenu.setVisibility(View.GONE);

                final ReportRequest reportRequest = new ReportRequest(Mesaj.this,
                        1,
                        "https://datingapi.example/api.php?param=ReportEt",
                        new MessageResponseListener(Mesaj.this),
                        new MessageErrorListener3(Mesaj.this)
                );

                Volley.newRequestQueue(Mesaj.this).add(reportRequest);

                // The confirmation toast appears as soon as the report is queued, before any
                // server response.
                Toast.makeText(Mesaj.this, getString(R.string.sikayet_uyari), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Copied to a local variable and null-checked, because the socket does not exist if the
        // activity closes within the first two seconds.
        Socket socket = this.socket;
        if (socket != null) {
            socket.disconnect();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Keeps the screen awake while this chat is in the foreground.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * Binds TapChat items to konusma_listesi rows. Each row contains both a left and a right
     * layout, and binding shows one and hides the other.
     */
    public class MesajAdapter extends RecyclerView.Adapter {

        /**
         * Keeps the list reference passed to the constructor rather than a copy, so changes to
         * that list appear after the adapter is notified.
         */
        public List<TapChat> tapteDetaylis;

        public MesajAdapter(List<TapChat> chats) {
            this.tapteDetaylis = chats;
        }

        // creates the view holder for one message row
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.konusma_listesi, parent, false);

            return new MesajViewHolder(view);
        }

        // binds one message to its row
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            MesajViewHolder mesajHolder = (MesajViewHolder) holder;

            final TapChat chat = tapteDetaylis.get(position);

            // Today's date is formatted as "yyyy-MM-dd", so a row shows the "bugun" text only when
            // chat.date is exactly that string. A date that also holds a time never matches and is
            // shown as it is.
            final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            String currentDate = sdf.format(new Date());

            // Only rows with showDate equal to 1 show the date header; any other value hides it.
            if (chat.showDate == 1) {
                if (chat.date.equals(currentDate)) {
                    mesajHolder.tarih_txt.setText(getString(R.string.bugun));
                } else {
                    mesajHolder.tarih_txt.setText(chat.date);
                }

                mesajHolder.tarih_kutu.setVisibility(View.VISIBLE);
            } else {
                mesajHolder.tarih_kutu.setVisibility(View.GONE);
            }

            // A row goes on the right when its userId, turned into a string, equals senderId. For
            // example, senderId "42" with userId 42 gives a right-hand row.
            if (senderId.equals(String.valueOf(chat.userId))) {

                mesajHolder.sag_kutu.setVisibility(View.VISIBLE);
                mesajHolder.sol_kutu.setVisibility(View.GONE);

                if (senderId.equals(String.valueOf(chat.userId))) {
                    // Photo rule: a non-empty value that contains "http" is loaded as a full URL,
                    // any other non-empty value is appended to the profile assets path, and an
                    // empty value loads default_resim. The value must be non-null, since length()
                    // is called on it.
                    if (chat.senderPhoto.length() > 0) {
                        if (chat.senderPhoto.contains("http")) {
                            RequestCreator photoRequest = Picasso.get().load(chat.senderPhoto);
                            photoRequest.fit();
                            photoRequest.into(mesajHolder.sag_resim, null);
                        } else {
                            RequestCreator photoRequest = Picasso.get().load("https://datingapi.example/assets/profiller/" + chat.senderPhoto);
                            photoRequest.fit();
                            photoRequest.into(mesajHolder.sag_resim, null);
                        }
                    } else {
                        RequestCreator photoRequest = Picasso.get().load(R.drawable.default_resim);
                        photoRequest.fit();
                        photoRequest.into(mesajHolder.sag_resim, null);
                    }
                } else {
                    if (chat.otherPhoto.length() > 0) {
                        if (chat.otherPhoto.contains("http")) {
                            RequestCreator photoRequest = Picasso.get().load(chat.otherPhoto);
                            photoRequest.fit();
                            photoRequest.into(mesajHolder.sag_resim, null);
                        } else {
                            RequestCreator photoRequest = Picasso.get().load("https://datingapi.example/assets/profiller/" + chat.otherPhoto);
                            photoRequest.fit();
                            photoRequest.into(mesajHolder.sag_resim, null);
                        }
                    } else {
                        RequestCreator photoRequest = Picasso.get().load(R.drawable.default_resim);
                        photoRequest.fit();
                        photoRequest.into(mesajHolder.sag_resim, null);
                    }
                }

                // comeTxt equal to 1 means a text message; any other value shows an image instead,
                // and the text view is hidden.
                if (chat.comeTxt == 1) {
                    mesajHolder.sag_mesaj.setVisibility(View.VISIBLE);
                    mesajHolder.sag_mesaj.setText(chat.text);

                    mesajHolder.sag_resim_mesaj.setVisibility(View.GONE);
                } else {
                    mesajHolder.sag_resim_mesaj.setVisibility(View.VISIBLE);
                    mesajHolder.sag_mesaj.setVisibility(View.GONE);
                    mesajHolder.sag_resim_mesaj.setAdjustViewBounds(true);
                    // The image is loaded into a RightImageCallback target that receives the
                    // holder, so that callback fills the row's image view. imagePath is appended
                    // directly to the host, so it is expected to start with "/".
                    Picasso.get().load("https://datingapi.example" + chat.imagePath).into(new RightImageCallback(MesajAdapter.this, mesajHolder));
                }

            } else {

                mesajHolder.sag_kutu.setVisibility(View.GONE);
                mesajHolder.sol_kutu.setVisibility(View.VISIBLE);
                // Left-hand rows use senderPhoto when the row's userId matches receiverId and
                // otherPhoto otherwise, with the same URL and default rules as the right-hand
                // side.
                if (receiverId.equals(String.valueOf(chat.userId))) {
                    if (chat.senderPhoto.length() > 0) {
                        if (chat.senderPhoto.contains("http")) {
                            RequestCreator photoRequest = Picasso.get().load(chat.senderPhoto);
                            photoRequest.fit();
                            photoRequest.into(mesajHolder.sol_resim, null);
                        } else {
                            RequestCreator photoRequest = Picasso.get().load("https://datingapi.example/assets/profiller/" + chat.senderPhoto);
                            photoRequest.fit();
                            photoRequest.into(mesajHolder.sol_resim, null);
                        }
                    } else {
                        RequestCreator photoRequest = Picasso.get().load(R.drawable.default_resim);
                        photoRequest.fit();
                        photoRequest.into(mesajHolder.sol_resim, null);
                    }
                } else {
                    if (chat.otherPhoto.length() > 0) {
                        if (chat.otherPhoto.contains("http")) {
                            RequestCreator photoRequest = Picasso.get().load(chat.otherPhoto);
                            photoRequest.fit();
                            photoRequest.into(mesajHolder.sol_resim, null);
                        } else {
                            RequestCreator photoRequest = Picasso.get().load("https://datingapi.example/assets/profiller/" + chat.otherPhoto);
                            photoRequest.fit();
                            photoRequest.into(mesajHolder.sol_resim, null);
                        }
                    } else {
                        RequestCreator photoRequest = Picasso.get().load(R.drawable.default_resim);
                        photoRequest.fit();
                        photoRequest.into(mesajHolder.sol_resim, null);
                    }
                }

                // Same text-or-image split as the right-hand side, with the image going through
                // LeftImageCallback.
                if (chat.comeTxt == 1) {
                    mesajHolder.sol_mesaj.setVisibility(View.VISIBLE);
                    mesajHolder.sol_mesaj.setText(chat.text);
                    mesajHolder.sol_gelen_resim.setVisibility(View.GONE);
                } else {
                    mesajHolder.sol_gelen_resim.setVisibility(View.VISIBLE);
                    mesajHolder.sol_mesaj.setVisibility(View.GONE);
                    mesajHolder.sol_gelen_resim.setAdjustViewBounds(true);
                    Picasso.get().load("https://datingapi.example" + chat.imagePath).into(new LeftImageCallback(MesajAdapter.this, mesajHolder));
                }
            }
        }

        // number of messages
        @Override
        public int getItemCount() {
            // Counts the shared list directly, so it reflects whatever tapchats currently holds.
            return this.tapteDetaylis.size();
        }
    }

    /**
     * Holds both the left and right view sets of one row, looked up once so that binding only
     * changes visibility and content.
     */
    public class MesajViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView tarih_txt;
        public LinearLayout tarih_kutu;
        public LinearLayout sol_kutu;
        public TextView sol_mesaj;
        public CircleImageView sol_resim;
        public ImageView sol_gelen_resim;
        public TextView sag_mesaj;
        public CircleImageView sag_resim;
        public LinearLayout sag_kutu;
        /**
         * Bound to R.id.sag_gelen_resim in the constructor.
         */
        public ImageView sag_resim_mesaj;

        public MesajViewHolder(View itemView) {
            super(itemView);
            tarih_kutu = itemView.findViewById(R.id.tarih_kutu);
            tarih_txt = itemView.findViewById(R.id.tarih);

            sol_kutu = itemView.findViewById(R.id.sol_kutu);
            sol_mesaj = itemView.findViewById(R.id.sol_mesaj);
            sol_resim = itemView.findViewById(R.id.sol_resim);
            sol_gelen_resim = itemView.findViewById(R.id.sol_gelen_resim);

            sag_kutu = itemView.findViewById(R.id.sag_kutu);
            sag_mesaj = itemView.findViewById(R.id.sag_mesaj);
            sag_resim = itemView.findViewById(R.id.sag_resim);
            sag_resim_mesaj = itemView.findViewById(R.id.sag_gelen_resim);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {

        }
    }

    /**
     * One message as the adapter needs it. Only eight of the constructor's twelve arguments are
     * stored.
     */
    public class TapChat {

        public String text;
        /**
         * 1 means a text message; any other value means an image message loaded from imagePath.
         */
        public int comeTxt;
        /**
         * Compared as a string with today's "yyyy-MM-dd" date in onBindViewHolder.
         */
        public String date;
        /**
         * Compared with senderId and receiverId after String.valueOf, which decides the row side
         * and the photo.
         */
        public int userId;
        public String imagePath;
        /**
         * 1 shows the date header above this message; any other value hides it.
         */
        public int showDate;
        public String senderPhoto;
        public String otherPhoto;

        /**
         * The constructor's "time" argument is what fills the date field.
         */
        public TapChat(String userName, String otherPhoto, String senderPhoto, String text, String token, String imagePath, String time, int comeTxt, int chatId, int userId, int status, int showDate) {

            this.text = text;
            this.imagePath = imagePath;
            this.date = time;
            this.comeTxt = comeTxt;
            this.userId = userId;
            this.showDate = showDate;
            this.otherPhoto = otherPhoto;
            this.senderPhoto = senderPhoto;
        }
    }
}
