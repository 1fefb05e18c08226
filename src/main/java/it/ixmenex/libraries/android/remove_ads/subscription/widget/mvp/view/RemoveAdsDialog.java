/*
 * Shows a non-cancelable dialog that offers a subscription to remove ads. onCreateView inflates
 * and binds the layout. onViewCreated then reads the product details from the application object,
 * which must implement DialogDataProvider, and fills in the period count, unit label and price.
 * Any failure during that step swaps the content for an error view and records the exception. The
 * close and subscribe buttons notify the listener passed at construction and then dismiss the
 * dialog.
 */
package it.ixmenex.libraries.android.remove_ads.subscription.widget.mvp.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;

import app.ads.Storage;
import app.billing2.ProductDetails;
import crashreporting.CrashReporter;

import java.util.HashMap;
import java.util.Map;

import resources.LayoutIds;
import resources.StringIds;
import resources.ViewIds;

public class RemoveAdsDialog extends AppCompatDialogFragment {
	/**
	 * Gives the number shown for each subscription period and is paired key by key with
	 * periodUnitLabels. For example, ONE_WEEK shows "7" with "Giorni", and ONE_YEAR shows "1" with
	 * "Anno".
	 */
	private static final Map periodValues = new HashMap() {{
		put(ProductDetails.SubscriptionPeriod.ONE_WEEK, "7");
		put(ProductDetails.SubscriptionPeriod.ONE_MONTH, "1");
		put(ProductDetails.SubscriptionPeriod.THREE_MONTHS, "3");
		put(ProductDetails.SubscriptionPeriod.SIX_MONTHS, "6");
		put(ProductDetails.SubscriptionPeriod.ONE_YEAR, "1");
	}};
	/**
	 * Gives the unit label shown next to the number from periodValues for the same period.
	 */
	private static final Map periodUnitLabels = new HashMap() {{
		put(ProductDetails.SubscriptionPeriod.ONE_WEEK, "Giorni");
		put(ProductDetails.SubscriptionPeriod.ONE_MONTH, "Mese");
		put(ProductDetails.SubscriptionPeriod.THREE_MONTHS, "Mesi");
		put(ProductDetails.SubscriptionPeriod.SIX_MONTHS, "Mesi");
		put(ProductDetails.SubscriptionPeriod.ONE_YEAR, "Anno");
	}};
	private TextView periodCountText;
	private TextView periodUnitText;
	private TextView priceText;
	private View contentView;
	private View featuresView;
	private View benefitsView;
	private View headerView;
	private View footerView;
	private View subscribeButton;
	private View errorView;
	private final DialogListener listener;
	
	/**
	 * The listener is held only through this constructor, so a dialog the system recreates through
	 * the one below has a null listener, and closes at once.
	 */
	public RemoveAdsDialog(DialogListener listener) {
		this.listener = listener;
	}
	
	public RemoveAdsDialog() {
		this(null);
	}
	
	/**
	 * Notifies the listener first and only then dismisses, so the listener runs while the fragment
	 * is still attached.
	 */
	public void close() {
		listener.onClose();
		dismiss();
	}
	
	public void subscribe() {
		listener.onSubscribe();
		dismiss();
	}
	
	/**
	 * Applies one visibility to every content view at once. errorView is left out so that callers
	 * can give it the opposite state.
	 */
	private void setContentVisibility(Integer visibility) {
		contentView.setVisibility(visibility);
		featuresView.setVisibility(visibility);
		periodCountText.setVisibility(visibility);
		periodUnitText.setVisibility(visibility);
		priceText.setVisibility(visibility);
		benefitsView.setVisibility(visibility);
		headerView.setVisibility(visibility);
		footerView.setVisibility(visibility);
		subscribeButton.setVisibility(visibility);
	}
	
	private void onCloseButtonClick(View v) {
		close();
	}
	
	private void onSubscribeButtonClick(View v) {
		subscribe();
	}
	
	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The dialog is not cancelable, so it can only be left through the close or subscribe
		// buttons (each of these reports to the listener) or by a recreation, which has none.
		setCancelable(false);
		if (listener == null) {
			dismiss();
		}
	}
	
	@androidx.annotation.Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup container, @androidx.annotation.Nullable Bundle savedInstanceState) {
		View view = inflater.inflate(LayoutIds.FR_LAYOUT_REMOVE_ADS_DIALOG, container, false);
		// Binding has to finish here, because onViewCreated writes into these fields right
		// afterwards.
		bindViews(view);
		return view;
	}
	
	private void bindViews(View view) {
		errorView = view.findViewById(ViewIds.FR_ID_ERROR_VIEW);
		contentView = view.findViewById(ViewIds.FR_ID_CONTENT_VIEW);
		featuresView = view.findViewById(ViewIds.FR_ID_FEATURES_VIEW);
		periodCountText = view.findViewById(ViewIds.FR_ID_PERIOD_COUNT_TEXT);
		periodUnitText = view.findViewById(ViewIds.FR_ID_PERIOD_UNIT_TEXT);
		priceText = view.findViewById(ViewIds.FR_ID_PRICE_TEXT);
		benefitsView = view.findViewById(ViewIds.FR_ID_BENEFITS_VIEW);
		headerView = view.findViewById(ViewIds.FR_ID_HEADER_VIEW);
		footerView = view.findViewById(ViewIds.FR_ID_FOOTER_VIEW);
		subscribeButton = view.findViewById(ViewIds.FR_ID_SUBSCRIBE_BUTTON);
		view.findViewById(ViewIds.FR_ID_CLOSE_BUTTON).setOnClickListener(this::onCloseButtonClick);
		subscribeButton.setOnClickListener(this::onSubscribeButtonClick);
	}
	
	@Override
	public void onViewCreated(@NonNull View view, @androidx.annotation.Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		try {
			// Casts the application object to DialogDataProvider. If it does not implement that
			// interface, the ClassCastException lands in the catch below and the error view is
			// shown.
			Context context = view.getContext().getApplicationContext();
			DialogDataProvider dataProvider = (DialogDataProvider) context;
			Storage subscriptionMap = dataProvider.getSubscriptionMap();
			// If no details come back for the key, reading p's fields throws, and the catch
			// handles it the same way.
			ProductDetails p = subscriptionMap.get(dataProvider.getSubscriptionKey());
			
			periodCountText.setText((CharSequence) periodValues.get(p.subscriptionPeriod));
			periodUnitText.setText((CharSequence) periodUnitLabels.get(p.subscriptionPeriod));
			// Inserts the product's price string into the localized subscription price template.
			priceText.setText(getString(StringIds.FR_STR_subscription_price, p.price));
			
			// Hides the error view and shows the content, the opposite of what the catch does, so
			// only one of them is visible.
			errorView.setVisibility(View.GONE);
			setContentVisibility(View.VISIBLE);
		} catch (Exception e) {
			setContentVisibility(View.GONE);
			errorView.setVisibility(View.VISIBLE);
			new CrashReporter().record(e);
		}
	}
	
	/**
	 * Implemented by whoever opens the dialog. Each method is called from its matching button just
	 * before the dialog dismisses.
	 */
	public interface DialogListener {
		void onSubscribe();
		
		void onClose();
	}
	
	/**
	 * Must be implemented by the Application class. It supplies the map of product details and the
	 * key of the product to display.
	 */
	public interface DialogDataProvider {
		Storage getSubscriptionMap();
		
		String getSubscriptionKey();
	}
	
}
