package it.brivizo;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.time.Instant;
import java.time.YearMonth;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The archive screen opened from the drawer, its rows, and the server's draws of a month.
 */
public final class Archive {
    private Archive() {
    }

    /** Opens the archive from the launcher's drawer and waits for its first load; gives the screen's view. */
    public static View open() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppHost.launch();
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        drawer.openDrawer(GravityCompat.START, false);
        NavigationView navigationView = activity.findViewById(R.id.navigation_view);
        navigationView.getMenu().performIdentifierAction(R.id.extractionArchiveFragment, 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        drawer.closeDrawer(GravityCompat.START, false);
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        View view = host.getChildFragmentManager().getPrimaryNavigationFragment().getView();
        RecyclerView list = view.findViewById(R.id.recyclerView);
        AppHost.waitFor(() -> list.getAdapter().getItemCount() > 0);
        return view;
    }

    /** The texts of every row of the list, each row bound as the list binds it. */
    public static List<List<String>> rows(RecyclerView list) {
        RecyclerView.Adapter adapter = list.getAdapter();
        List<List<String>> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            rows.add(AppHost.texts(holder.itemView));
        }
        return rows;
    }

    /** The server's draws of a month, newest first. */
    public static List<JsonObject> draws(String serverUrl, YearMonth month) throws Exception {
        List<JsonObject> draws = new ArrayList<>();
        for (JsonElement draw : AppHost.get(serverUrl, "/gntn-info-web/rest/gioco/superenalotto/estrazioni/archivioconcorso/"
                + month.getYear() + "/" + month.getMonthValue()).getAsJsonArray("concorsi")) {
            draws.add(draw.getAsJsonObject());
        }
        Collections.reverse(draws);
        return draws;
    }

    /** The month the app takes as the current one. */
    public static YearMonth thisMonth() {
        return YearMonth.from(Instant.now().atZone(ZoneId.systemDefault()));
    }

    /** The numbers of a draw as a row or a draw card shows them: six, jolly, superstar. */
    public static List<String> numbers(JsonObject draw) {
        JsonObject combination = draw.getAsJsonObject("combinazioneVincente");
        List<String> numbers = new ArrayList<>();
        for (JsonElement number : combination.getAsJsonArray("estratti")) {
            numbers.add(number.getAsString());
        }
        numbers.add(combination.get("numeroJolly").getAsString());
        numbers.add(combination.get("superstar").getAsString());
        return numbers;
    }

    public static String number(JsonObject draw) {
        return draw.getAsJsonObject("concorso").get("numero").getAsString();
    }
}
