/*
 * Shows the countries that Country.getAll returns. onCreate hands that list to CountryAdapter,
 * which keeps the same list object and reads it on every count and bind. Each row gets a
 * ClickDispatcher built from the adapter and that row's country.
 */
package com.alroto.ozo.libozocommon.countrypicker;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alroto.ozo.libozocommon.R;

import java.util.List;

import app.click.ClickDispatcher;
import image.GlideImageLoader;

/**
 * The country picker of the phone log-in: lists the countries that Country last loaded from the
 * server's phone codes; a tap returns the country as the "country" extra with RESULT_OK.
 */
public class PickActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pick);
        RecyclerView list = findViewById(R.id.rv_pick);
        list.setLayoutManager(new LinearLayoutManager(this));
        // If Country.load has not run, or destroy has cleared the list, it is empty and no rows
        // show.
        list.setAdapter(new CountryAdapter(this, Country.getAll()));
    }

    /** One row a country: flag, name and dialling code. */
    public static class CountryAdapter extends RecyclerView.Adapter<CountryAdapter.Holder> {
        public final PickActivity activity;
        private final List<Country> countries;

        public CountryAdapter(PickActivity activity, List<Country> countries) {
            this.activity = activity;
            this.countries = countries;
        }

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView adds the row itself; parent is passed
            // only so the row's layout params resolve.
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pick_country, parent, false));
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            Country country = countries.get(position);
            holder.name.setText(country.name);
            // The dialling code is an int and is shown after a plus, so code 86 shows "+86".
            holder.code.setText("+" + country.code);
            if (country.flag != null) {
                GlideImageLoader.getInstance().loadImage(activity, country.flag, holder.icon);
            }
            // The listener is set on every bind, so a recycled row dispatches the country it now
            // shows, not the one it was first bound to.
            holder.itemView.setOnClickListener(new ClickDispatcher(this, country));
        }

        @Override
        public int getItemCount() {
            return countries.size();
        }

        /**
         * Looks up its three views once when it is created, so binding does not search the row
         * again each time.
         */
        public static class Holder extends RecyclerView.ViewHolder {
            final ImageView icon;
            final TextView name;
            final TextView code;

            Holder(View itemView) {
                super(itemView);
                icon = itemView.findViewById(R.id.country_icon);
                name = itemView.findViewById(R.id.country_name);
                code = itemView.findViewById(R.id.country_code);
            }
        }
    }
}
