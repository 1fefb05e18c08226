package it.brivizo;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.YearMonth;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The archive screen opened from the drawer, its rows, the server's draws of a month, and a combination made
 * from a draw.
 */
public final class Archive {
    private Archive() {
    }

    /** Opens the archive from the launcher's drawer and waits for its first load; gives the screen's view. */
    public static View open() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppHost.launch();
        AppHost.openFromDrawer(activity, R.id.extractionArchiveFragment);
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // Once the navigation has run, the archive fragment is the nav host's primary fragment.
        View view = host.getChildFragmentManager().getPrimaryNavigationFragment().getView();
        RecyclerView list = view.findViewById(R.id.recyclerView);
        // Waits for rows, not for the load to end; an empty month would time out.
        AppHost.waitFor(() -> list.getAdapter().getItemCount() > 0);
        return view;
    }

    /** The texts of every row of the list, each row bound as the list binds it. */
    public static List<List<String>> rows(RecyclerView list) {
        RecyclerView.Adapter adapter = list.getAdapter();
        List<List<String>> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // A fresh holder for each row, so rows off screen are bound too.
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
        // Newest first needs the server's order reversed, so the server's list must come oldest
        // first.
        Collections.reverse(draws);
        return draws;
    }

    /** The month the app takes as the current one. */
    public static YearMonth thisMonth() {
        // Uses the JVM's default zone, so near a month's edge the result depends on it.
        return YearMonth.from(Instant.now().atZone(ZoneId.systemDefault()));
    }

    /** The numbers of a draw as a row or a draw card shows them: six, jolly, superstar. */
    public static List<String> numbers(JsonObject draw) {
        JsonObject combination = draw.getAsJsonObject("combinazioneVincente");
        List<String> numbers = new ArrayList<>();
        // Six drawn numbers, then the jolly and the superstar: indexes 6 and 7 are those two.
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

    /**
     * A combination with four numbers right in the draw: four of its numbers, two neither drawn nor its jolly, and a
     * superstar that isn't its own; the six numbers, then the superstar.
     */
    public static int[] fourRight(JsonObject draw) {
        List<String> drawn = numbers(draw).subList(0, 6);
        String jolly = numbers(draw).get(6);
        int[] combination = new int[7];
        for (int i = 0; i < 4; i++) {
            combination[i] = Integer.parseInt(drawn.get(i));
        }
        // Takes the smallest numbers from 1 that are neither drawn nor the jolly: with 1 drawn, 3
        // the jolly and 2 and 4 free, that gives 2 and 4.
        for (int n = 1, next = 4; next < 6; n++) {
            if (!drawn.contains(String.valueOf(n)) && !jolly.equals(String.valueOf(n))) {
                combination[next++] = n;
            }
        }
        // Any superstar but the drawn one: 90, or 89 when 90 was drawn.
        combination[6] = Integer.parseInt(numbers(draw).get(7)) == 90 ? 89 : 90;
        return combination;
    }
}
