/*
 * Shows other members in a two-column grid loaded from the backend, with a country list and a
 * filter panel on the same screen. onCreateView binds the views, reads the stored mail from
 * preferences, wires the click, check and seekbar handlers, and then calls loadUsers. A swipe
 * refresh calls loadUsers again after a short delay. loadUsers fetches the member array, leaves
 * out the signed-in user by mail and installs a new UserAdapter each time. The fields are public,
 * and separate listener classes such as FilterCloseListener receive this fragment and act on its
 * views directly.
 */
package app.dating.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.altalin.dating.Market;
import com.altalin.dating.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UserListFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {

    //------------------------------------------Anasayfa------------------------------------//

    public View rootView;
    /**
     * Opened in onCreateView from the com.altalin.dating file. Its mail entry goes into every load
     * URL and decides which member is left out.
     */
    public SharedPreferences prefs;
    public LinearLayout emptyBox;
    public RecyclerView userRecycler;
    public GridLayoutManager userLayoutManager;
    public UserAdapter userAdapter;
    /**
     * Replaced with a new empty list at the start of each loadUsers call, so a reload never
     * appends to earlier results.
     */
    public ArrayList<UserItem> users;
    public RelativeLayout loadingBox;
    public SwipeRefreshLayout refreshLayout;
    /**
     * Shared by all row bindings and overwritten for each row. When a row's imageSource is neither
     * mail nor sosyal, the URL left by the previous binding is loaded.
     */
    public String imageUrl = "";
    public ImageView marketButton;
    public RequestQueue requestQueue;

    //------------------------------------------Ülke slect------------------------------------//

    public ArrayList<CountryItem> countries;
    public RecyclerView countryRecycler;
    public GridLayoutManager countryLayoutManager;
    public CountryAdapter countryAdapter;
    public LinearLayout countryBox;
    public ImageView countryCloseButton;
    public TextView countryText;

    //------------------------------------------Filtre------------------------------------//

    public ImageView filterButton;
    public RelativeLayout filterBox;
    public RelativeLayout progressBox;
    public TextView closeFilterText;
    public CheckBox femaleCheckBox , maleCheckBox;
    public AppCompatButton searchButton;
    public String genderFilter ,countryFilter ,minAgeFilter ,maxAgeFilter;
    public int selectedCountryPosition ;
    public CrystalRangeSeekbar ageRangeSeekbar;
    public TextView genderText , ageRangeText;
    public static final int DEFAULT_INDEX = 0;
    public int minAge, maxAge;
    public boolean filtersShown = false;

    /**
     * Fetches all members for the stored mail and rebuilds the grid. The refresh spinner is turned
     * on here. Both spinners are turned off in the finally block or in the error handler, so they
     * clear on success, on a JSON error and on a network error.
     */
    public void loadUsers() {

        users = new ArrayList<>();
        // Uri.encode percent-escapes the address, so name@host is sent as name%40host. With no
        // stored mail it returns null, and the query ends in mail=null.
        String url = "https://backend.example/api.php?param=Uyeler&mail="+ Uri.encode(prefs.getString("mail",null));

        refreshLayout.setRefreshing(true);

        // Method 0 is Volley's GET, and the null body means no JSON payload is sent.
        JsonObjectRequest userRequest = new JsonObjectRequest(0, url, null,

                new Response.Listener() {

                    @Override
                    public void onResponse(Object response) {

                        JSONObject json = (JSONObject) response;

                        try {
                            JSONArray uyeler = json.getJSONArray("uye");
                            int index = DEFAULT_INDEX;
                            final String count = String.valueOf(uyeler.length());
                            Log.d("asd",count);

                            // This test uses the raw array length, before the signed-in user is
                            // dropped. A reply holding only that user therefore shows the grid
                            // with zero rows instead of emptyBox.
                            if(uyeler.length() > 0 ) {

                                userRecycler.setVisibility(View.VISIBLE);
                                emptyBox.setVisibility(View.GONE);

                            } else {

                                    userRecycler.setVisibility(View.GONE);
                                    emptyBox.setVisibility(View.VISIBLE);
                            }

                            for (int i=0; i < uyeler.length(); i++) {

                                JSONObject item = uyeler.getJSONObject(i);

                                // A missing mail or any other missing key throws JSONException,
                                // which stops the loop and skips the adapter rebuild. The previous
                                // grid stays in place, and the finally block still clears the
                                // spinners.
                                final String mail = item.getString("mail");

                                // When no mail is stored, the comparison below calls equals on
                                // null. The resulting NullPointerException is not a JSONException,
                                // so it propagates after the finally block clears the spinners.
                                Log.d("Respons",mail);

                                // The signed-in user is not listed
                                if(!prefs.getString("mail", null).equals(mail)) {

                                    // Each kept member needs id, isim, resim, ulke, yas and tur,
                                    // and getInt needs id to be numeric.
                                    final int userId = item.getInt("id");
                                    final String name = item.getString("isim");
                                    final String picture = item.getString("resim");
                                    final String country = item.getString("ulke");
                                    final String age = item.getString("yas");
                                    final String source = item.getString("tur");

                                    users.add(new UserItem(userId,name,picture,country ,age,source));


                                }

                            }

                            // A new adapter and a two-column GridLayoutManager replace the old
                            // ones on every load; the previous adapter's list is not updated.
                            userAdapter = new UserAdapter(users);
                            userLayoutManager = new GridLayoutManager(getActivity(), 2);
                            userRecycler.setLayoutManager(userLayoutManager);
                            userRecycler.setItemAnimator(new DefaultItemAnimator());
                            userRecycler.setAdapter(userAdapter);
                            refreshLayout.setRefreshing(false);
                            userAdapter.notifyDataSetChanged();
                            loadingBox.setVisibility(View.GONE);

                        } catch (JSONException e) {
                            e.printStackTrace();
                        } finally {
                            // Runs after success and after a caught JSONException alike, so
                            // neither spinner stays visible when the body is malformed.
                            loadingBox.setVisibility(View.GONE);
                            refreshLayout.setRefreshing(false);

                        }

                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // A network or HTTP failure leaves the current grid unchanged, clears both
                        // spinners and shows the sistem_uyarisi toast.
                        Log.d("Error.Response", error.toString());
                        refreshLayout.setRefreshing(false);
                        loadingBox.setVisibility(View.GONE);
                        Toast.makeText(getContext(), getString(R.string.sistem_uyarisi), Toast.LENGTH_SHORT).show();
                    }
                }
        );

        // Each call builds its own request queue from getContext(), so the fragment must be
        // attached when loadUsers runs.
        Volley.newRequestQueue(getContext()).add(userRequest);

    }

    /**
     * A swipe shows loadingBox at once and reloads 1500 ms later through a Handler on the calling
     * thread's looper. For example, a swipe at t=0 sends the request at t=1.5 s.
     */
    @Override
    public void onRefresh() {

        loadingBox.setVisibility(View.VISIBLE);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                loadUsers();
            }
        }, 1500);
    }

    /**
     * prefs, refreshLayout, loadingBox, emptyBox and userRecycler are all bound before loadUsers
     * runs. loadUsers reads prefs and calls refreshLayout immediately, and its response callbacks
     * touch the other three views.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_uyeler,container, false);
        prefs = getActivity().getSharedPreferences("com.altalin.dating", Context.MODE_PRIVATE);
        requestQueue = Volley.newRequestQueue(getContext());
        userRecycler = rootView.findViewById(R.id.uye_rc);
        refreshLayout = rootView.findViewById(R.id.swipeRefreshLayout);
        // This fragment is the refresh listener, so a pull gesture lands in onRefresh.
        refreshLayout.setOnRefreshListener(this);

        loadingBox = rootView.findViewById(R.id.kapali_kutu);
        emptyBox = rootView.findViewById(R.id.bos_kutu);
        progressBox = rootView.findViewById(R.id.progress);

        users = new ArrayList<>();
        countries = new ArrayList<>();


        //------------------Anasayfa-----------------------//

        //------------------Uye listeleme-----------------//

        marketButton = rootView.findViewById(R.id.market);

        marketButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startActivity(new Intent(getActivity(), Market.class));

            }
        });

        userRecycler.addOnScrollListener(new EndScrollListener(this));

        // The first load starts here. The country and filter views are bound after this call; the
        // load's response callbacks use none of them.
        loadUsers();

        //------------------Ülke listeleme-----------------//

        countryBox = rootView.findViewById(R.id.ulkebox);
        countryCloseButton = rootView.findViewById(R.id.ulke_kapat);
        countryRecycler = rootView.findViewById(R.id.ulke_rc);
        countryText = rootView.findViewById(R.id.ulke_txt);

        // Each country and filter control below gets its own listener class, constructed with this
        // fragment.
        countryText.setOnClickListener(new LoadCountriesClickListener(this));

        countryCloseButton.setOnClickListener(new HideBannerClickListener(this));

        //------------------Filtreleme-----------------//

        maleCheckBox = rootView.findViewById(R.id.checkbox1);
        femaleCheckBox = rootView.findViewById(R.id.checkbox2);
        genderText = rootView.findViewById(R.id.cinsiyet_txt);

        maleCheckBox.setOnCheckedChangeListener(new GenderCheckedListener(this));

        femaleCheckBox.setOnCheckedChangeListener(new InverseGenderCheckedListener(this));
        ageRangeSeekbar = rootView.findViewById(R.id.yas_bar);
        ageRangeText = rootView.findViewById(R.id.yas_araligi);

        ageRangeSeekbar.setOnRangeSeekbarChangeListener(new AgeRangeListener(this));

        searchButton = rootView.findViewById(R.id.ara);

        searchButton.setOnClickListener(new SavePreferencesClickListener(this));


        filterBox = rootView.findViewById(R.id.filter_box);
        filterBox.setOnClickListener(new HideViewClickListener(this));

        filterButton = rootView.findViewById(R.id.filter);

        filterButton.setOnClickListener(new SearchDefaultsClickListener(this));

        closeFilterText = rootView.findViewById(R.id.kapat);
        closeFilterText.setOnClickListener(new FilterCloseListener(this));


        return rootView;



    } // OnCreate sonu


    /**
     * Binds UserItem entries to uye_listesi rows that show the name, photo and age.
     */
    public class UserAdapter extends RecyclerView.Adapter {

        /**
         * Outer fragment reference, available to code that holds only the adapter.
         */
        public final UserListFragment fragment = UserListFragment.this;
        public List<UserItem> list;



        public UserAdapter(List<UserItem> list) {
            this.list = list;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.uye_listesi, parent, false);
            return new UserViewHolder(view);

        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

            UserViewHolder holder = (UserViewHolder) viewHolder;
            UserItem item = list.get(position);
            boolean recyclable = false;
            // The holders are marked non-recyclable, so RecyclerView discards rows that scroll off
            // and inflates fresh ones instead of rebinding old holders.
            holder.setIsRecyclable(recyclable);
            holder.nameView.setText(item.name);

            // An empty picture falls back to default_resim. For source mail, the file name is
            // appended to the backend's assets/profiller/ path; for sosyal, the picture value is
            // used as the full URL.
            if(item.picture.length() > 0) {

                if (item.imageSource.equals("mail")) {
                    imageUrl = new StringBuilder("https://backend.example/assets/profiller/").append(item.picture).toString();
                } else if (item.imageSource.equals("sosyal")) {
                    imageUrl = item.picture;
                }

                RequestCreator request =Picasso.get().load(imageUrl);
                // fit() sizes the image to photoView, and Picasso defers the load until that view
                // has been measured.
                request.fit();
                request.into(holder.photoView,null);

            } else {
                RequestCreator request =Picasso.get().load(R.drawable.default_resim);
                request.fit();
                request.into(holder.photoView,null);

            }

            holder.ageView.setText(item.age);

            // A new listener on each bind carries this adapter and the row's own item, and
            // replaces the click listener the holder set on itself.
            holder.itemView.setOnClickListener(new OpenProfileClickListener2(this, item));




        }

        @Override
        public int getItemCount() {
            return list.size();
        }
    }

    /**
     * One member entry, built from a single JSON object in loadUsers; age stays a string as
     * received.
     */
    public class UserItem {

        public int userId;
        public String picture;
        public String name;
        public String imageSource;
        public String age;


        public UserItem(int userId, String name, String picture , String country , String age , String source) {

            this.userId = userId;
            this.name = name;
            this.picture = picture;
            this.age = age;
            this.imageSource = source;


        }

    }

    /**
     * Looks up the row's name, age and photo views. Its empty onClick is replaced by the listener
     * that onBindViewHolder sets on itemView.
     */
    public class UserViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView nameView, ageView;
        public ImageView photoView ;

        public UserViewHolder(View itemView) {
            super(itemView);

            nameView = itemView.findViewById(R.id.isim);
            ageView = itemView.findViewById(R.id.yas);
            photoView = itemView.findViewById(R.id.uye_resim);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
        }

    }

    //--------------------Ülke Listeleme--------------//

    public class CountryAdapter extends RecyclerView.Adapter {

        public final UserListFragment fragment = UserListFragment.this;
        public List<CountryItem> ulkeList;

        /**
         * Shows CountryItem names in ulke_listesi rows, holding the given list by reference.
         */
        public CountryAdapter(List<CountryItem> ulkeList) {
            this.ulkeList = ulkeList;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ulke_listesi, parent, false);
            return new UserListFragment.CountryViewHolder(view);

        }

        /**
         * String.valueOf turns a null countryName into the text "null". The click listener gets
         * this adapter, the row position and the item.
         */
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

            UserListFragment.CountryViewHolder holder = (UserListFragment.CountryViewHolder) viewHolder;
            CountryItem item = ulkeList.get(position);
            holder.countryNameView.setText(String.valueOf(item.countryName));

            holder.itemView.setOnClickListener(new FilterOptionClickListener(this, position, item));

        }

        @Override
        public int getItemCount() {
            return ulkeList.size();
        }
    }

    /**
     * Display name for one country row.
     */
    public class CountryItem {

        public String countryName;

        public CountryItem(String countryName) {
            this.countryName = countryName;
        }

    }

    /**
     * Holds the country name view. As with UserViewHolder, the listener set during binding
     * replaces its empty onClick.
     */
    public class CountryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView countryNameView;

        public CountryViewHolder(View itemView) {
            super(itemView);

            countryNameView = itemView.findViewById(R.id.ulke_adi);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
        }

    }

}
