/*
 * Aliases R.id view ids. Fields with the FR_ID_ prefix drop it and switch case in the resource
 * name, so FR_ID_PRIMARY_VIEW aliases primary_view; the other fields keep the resource's name.
 */
package resources;

import it.brivizo.R;

/**
 * Resource ids under the names the code uses.
 */
public final class ViewIds {
    private ViewIds() {
    }

    public static final int banner_container = R.id.banner_container;
    public static final int FR_ID_PRIMARY_VIEW = R.id.primary_view;
    public static final int FR_ID_SECONDARY_VIEW = R.id.secondary_view;
    public static final int FR_ID_BENEFITS_VIEW = R.id.benefits_view;
    /**
     * Holds the same value as res.ViewIds.close_button, since both alias R.id.close_button.
     */
    public static final int FR_ID_CLOSE_BUTTON = R.id.close_button;
    public static final int FR_ID_CONTENT_VIEW = R.id.content_view;
    public static final int FR_ID_ERROR_VIEW = R.id.error_view;
    public static final int FR_ID_FEATURES_VIEW = R.id.features_view;
    public static final int FR_ID_FOOTER_VIEW = R.id.footer_view;
    public static final int FR_ID_HEADER_VIEW = R.id.header_view;
    public static final int FR_ID_PERIOD_COUNT_TEXT = R.id.period_count_text;
    public static final int FR_ID_PERIOD_UNIT_TEXT = R.id.period_unit_text;
    public static final int FR_ID_PRICE_TEXT = R.id.price_text;
    /**
     * Holds the same value as res.ViewIds.subscribe_button, since both alias
     * R.id.subscribe_button.
     */
    public static final int FR_ID_SUBSCRIBE_BUTTON = R.id.subscribe_button;
    public static final int torch_button = R.id.torch_button;
    public static final int preview_view = R.id.preview_view;
    public static final int graphic_overlay = R.id.graphic_overlay;
}
