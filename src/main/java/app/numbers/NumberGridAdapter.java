/*
 * Backs a grid of selectable numbers. One cell is built for every integer in the inclusive range
 * read from two integer resources, and a cell starts selected when its number is in the given set.
 * A tap flips one cell by position and triggers a redraw, and the current selection can be read
 * back as a set. Each cell view is inflated only when no recycled view is offered, then rebound
 * from its cell's state on every call.
 */
package app.numbers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import it.brivizo.R;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

public class NumberGridAdapter extends BaseAdapter {

    private final java.util.List<NumberCell> cells;
    private final android.content.Context context;

    public NumberGridAdapter(Context context, Set<Integer> numbers) {
        this.context = context;

        // Cells are built once here; later changes to the passed set do not reach the grid.
        this.cells = createCells(
                context,
                numbers
        );
    }

    private void bindCell(View view, int position) {

        final TextView numberTextView =
                view.findViewById(R.id.symbol_header_textview);

        final NumberCell cell = cells.get(position);

        numberTextView.setText(
                Integer.toString(cell.getNumber())
        );

        // The background alone marks the selection, so each bind must set one of the two drawables
        // or a recycled view would keep the old one.
        if (cell.isSelected()) {
            numberTextView.setBackgroundResource(R.drawable.primary_circle);
        } else {
            numberTextView.setBackgroundResource(R.drawable.brown_grey_circle);
        }
    }

    private static List<NumberCell> createCells(Context context, Set<Integer> numbers) {

        final int min =
                context.getResources()
                        .getInteger(R.integer.superenalotto_number_min_value);

        final int max =
                context.getResources()
                        .getInteger(R.integer.superenalotto_number_max_value);

        // With min 1, max 5 and the set {2, 9}, cells hold 1 to 5 with only 2 selected; 9 lies
        // outside the range and is dropped.
        return IntStream.rangeClosed(min, max)
                .boxed()
                .map(number ->
                        createCell(
                                numbers,
                                number
                        )
                )
                .collect(Collectors.toList());
    }

    private static NumberCell createCell(Set<Integer> numbers, Integer value) {
        return new NumberCell(
                value,
                numbers.contains(value)
        );
    }

    /**
     * Builds a new set on each call, so cell order is not kept.
     */
    public Set<Integer> getSelectedNumbers() {
        return cells.stream()
                .filter(NumberCell::isSelected)
                .map(NumberCell::getNumber)
                .collect(Collectors.toSet());
    }

    /**
     * The position must lie from 0 to getCount() - 1, or get throws IndexOutOfBoundsException.
     */
    public void toggleCell(int position) {
        cells.get(position).toggleSelected();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return cells.size();
    }

    @Override
    public Object getItem(int position) {
        return cells.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        final LayoutInflater inflater =
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View view = convertView;

        // Inflate only when there is no view to reuse; a reused view is rebound below like a new
        // one.
        if (view == null) {
            view = inflater.inflate(
                    R.layout.item_dalvitra_number,
                    parent,
                    false
            );
        }

        bindCell(view, position);

        return view;
    }
}
