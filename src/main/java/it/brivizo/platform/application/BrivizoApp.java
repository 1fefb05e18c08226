/*
 * Application object that builds, once in onCreate, the process-wide object graph and hands pieces
 * of it out through plain getters and through the many dependency interfaces it implements. The
 * graph covers the SQLite database and repositories, a two-thread executor with a main-thread
 * handler, network services, billing and purchase state, ad and paywall conditions, usage counters
 * and flags. The fragment above reaches it by casting getApplication(). initServices must finish
 * before extraction updates are scheduled and before the process lifecycle observer is added,
 * because both read fields it sets. Most getters return one shared instance, but getSchedulers,
 * getStorage, getSession, getPrivacyPolicySource and getRateTheAppStorage build new objects on
 * each call.
 */
package it.brivizo.platform.application;

import adcomponents.AdComponents;
import app.ads2.AdConfigProvider;
import app.ads.AdLauncher;
import app.ads.AdPresenter;
import app.ads.ListState;
import app.ads.ListenerRegistry;
import app.ads.ResultListener;
import app.ads.ToggleState;
import adspolicy.AdsPolicyProvider;
import b4.RateTheAppDependencies;
import e4.RateTheAppStorage;
import rewards.AdTracking;
import appinfo.AppInfo;
import appinfo.PrefsManager;
import appinfo.AppInfoProvider;
import appservices.AppServices;
import app.facebook.ContactInfo;
import app.billing.BillingManager;
import app.billing.PurchaseAcknowledgeDispatcher;
import cardcodes.CardCodeStore;
import cardcodes.DefaultCardCodeFinder;
import card.translate.DefaultCardResultTranslator;
import card.translate.OutcomeLookup;
import app.checks.FlagCheck;
import app.checks.PurchaseIdCheck;
import app.checks.ServiceStatusCheck;
import app.predicate.CompositePredicate;
import app.predicate.VisibilityCondition;
import counters.CounterFactory;
import currentpurchases.PurchaseCoordinator;
import currentpurchases.PurchaseFilter;
import currentpurchases.PurchaseFlow;
import currentpurchases.PurchaseItemMapper;
import currentpurchases.PurchaseManager;
import currentpurchases.PurchaseSyncService;
import database.DatabaseHelper;
import app.contact.SocialConfig;
import app.di.AppDependencies;
import extractions.ExtractionLocal;
import extractions.ExtractionRemote;
import extractions.ExtractionRepository;
import extractions.ExtractionTimer;
import app.store.ExtractionStore;
import app.firstlaunch.FirstTimeLaunchPreference;
import app.prefs.CombinedFlag;
import app.prefs.Flag;
import app.prefs.InMemoryFlag;
import app.prefs.SharedPrefsFlag;
import fenrarex.RemoteLastExtractionSource;
import app.fenrarex.mapper.LastExtractionMapper;
import app.fenrarex.mapper.NextExtractionMapper;
import app.fenrarex.LastExtractionRepositoryImpl;
import limits.Counter;
import app.logging.AppLogger;
import app.data2.CombinationDao;
import app.mapping.DefaultCombinationResultMapper;
import app.drawtime.TimeSlotFormatter;
import app.counter.AnalyticsCounter;
import app.counter.PlayingCounter;
import preferences.AppPreferences;
import app.winning.rules.MainRule;
import app.winning.rules.PrizeRuleChain;
import app.winning.rules.SuperstarRule;
import privacy.PrivacyPolicySource;
import app.purchases.PurchaseRepository;
import app.purchases.PurchaseSyncController;
import app.purchases.PurchasesUpdater;
import app.purchases.SkuDetailsCache;
import purchasestatus.PurchaseStatus;
import app.removeads.RemoveAdsFlowFactory;
import app.lottery.match.CombinationMatcher;
import rewards.PreferencesSource;
import app.rewards.SharedPrefsRewardStore;
import scans.ScanRepository;
import scheduler.ExtractionScheduler;
import app.retry.RetryRunner;
import scheduling.Clock;
import scheduling.SchedulerProvider;
import app.retry.BackoffPolicy;
import selection.SelectionTracker;
import app.subscription.PaywallVisibilityResolver;
import settings.SettingsBridge;
import settings.SettingsLoader;
import settings.SettingsStore;
import settings.SettingsStoreImpl;
import settings.SharedPrefsStorage;
import app.selsavel.SQLiteCombinationRepository;
import skuregistry.SkuRegistry;
import skus.SkuProvider;
import app.summaries.CombinedExtractionSummaries;
import app.summaries.ExtractionSummaries;
import app.summaries.ExtractionSummariesRepository;
import app.summaries.SortedExtractionSummaries;
import tracking.TrackerProvider;
import updates.ExtractionUpdater;
import usage.UsageLimiter;
import usagestore.UsageStore;
import ui.state.VisibilityStateProvider;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.multidex.MultiDexApplication;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

import it.ixmenex.libraries.android.billing.CurrentPurchaseCreator;
import it.ixmenex.libraries.android.billing.available_purchases.AvailablePurchaseListAdapter;
import it.ixmenex.libraries.android.billing.available_purchases.ISO8601PeriodAdapter;
import it.ixmenex.libraries.android.billing.available_purchases.SingleBrivizoPurchaseAdapter;
import it.ixmenex.libraries.android.billing.current_purchases.GooglePurchaseItemAdapter;
import it.ixmenex.libraries.android.contact_us.mvp.view.ContactUsFragment;
import it.ixmenex.libraries.android.network.ServiceFactory;
import it.ixmenex.libraries.android.remove_ads.subscription.screen.mvp.view.RemoveAdsFragment;
import it.ixmenex.libraries.android.remove_ads.subscription.widget.mvp.view.RemoveAdsDialog;
import it.brivizo.R;
import it.brivizo.domain.dalvitra_result_for_extraction.dalvitra_repository.CombinationRepository;
import it.brivizo.features.extraction_archive.data.repository.network.RetrofitExtractionSummariesService;
import it.brivizo.features.last_extraction.data.adapter.ExtractionTranslator;
import it.brivizo.features.last_extraction.data.repository.network.LastExtractionService;
import it.brivizo.features.remove_ads.with_rewarded_ad.DefaultRewardedAdActivity;
import it.brivizo.features.verify_bet_slip.data.card_code_result_provider.CardCodeResultProvider;
import it.brivizo.features.verify_bet_slip.data.card_code_result_provider.CardResultService;
import it.brivizo.features.verify_bet_slip.data.card_code_result_provider.CardResultServiceV2;
import it.brivizo.features.verify_bet_slip.data.card_code_result_provider.FallbackCardResultService;
import it.brivizo.features.verify_bet_slip.data.card_code_result_provider.RetrofitCardCodeResultProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import java.util.Optional;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Implements its own dependency interfaces, so library screens and dialogs that receive it read
 * ads, billing, rate-the-app, remove-ads and contact-us dependencies straight from these fields;
 * LifecycleObserver is there for onAppResume.
 */
public class BrivizoApp extends MultiDexApplication
        implements LifecycleObserver,
        AdConfigProvider,
        AdConfigProvider.OptionalSupplier,
        AppServices,
        RemoveAdsDialog.DialogDataProvider,
        AppDependencies,
        AdComponents,
        TrackerProvider,
        RateTheAppDependencies,
        RemoveAdsFragment.Dependencies,
        ContactUsFragment.Dependencies {

    /**
     * Read only inside the topic-subscription callback.
     */
    private static final String logTag = "BrivizoApp";

    /**
     * Every field below is assigned in initServices (settingsStore in initSettingsStore) and stays
     * null until onCreate has run it; the getters return them without checks.
     */
    private CombinationRepository combinationRepository;
    private AdLauncher purchaseSaver;
    private ToggleState purchaseHistory;
    private AdTracking preferenceStore;
    private PurchaseManager purchaseManager;
    private TimeSlotFormatter messages;
    private ExecutorService executor;

    /**
     * Both counters come from the same CounterFactory with the same size and preference file; only
     * their keys differ.
     */
    private Counter extractionDetailCounter;
    /**
     * Held in memory only, so its value lasts for the process; nextExtractionVisible combines it
     * with the persisted setting.
     */
    private InMemoryFlag nextExtractionVisibleInSession;
    /**
     * Built by RemoveAdsFlowFactory and also registered as a purchase-flow listener at the end of
     * initServices.
     */
    private Counter adsManager;
    private UsageLimiter usageLimiter;

    /**
     * Both checks feed getSession's paywall conditions and the remove-ads flow factory.
     */
    private ServiceStatusCheck counterPolicy;

    private PurchaseIdCheck rewardedAdPolicy;

    private Counter scanCardResultCounter;

    private CardCodeStore cardCodeStore;
    private ScanRepository scanRepository;
    private PrizeRuleChain prizeRules;
    private CombinationMatcher combinationMatcher;
    private AppLogger logger;
    private PurchaseStatus purchaseStatus;
    private PlayingCounter playingCounter;
    private PurchaseRepository productCatalog;
    private SQLiteDatabase database;
    private PurchaseAcknowledgeDispatcher billingClient;
    private ExtractionRepository extractionRepo;
    private LastExtractionRepositoryImpl lastExtractionRepository;
    private AdsPolicyProvider adsPolicyProvider;
    private Handler mainHandler;
    private TrackerProvider trackerProvider;
    private PrefsManager prefsManager;
    private AppInfo appInfo;
    private AdPresenter purchaseSync;
    private BillingManager syncScheduler;
    private ExtractionUpdater extractionUpdater;
    private Flag nextExtractionVisible;
    private SharedPrefsFlag nextExtractionVisibleSetting;
    private SelectionTracker adsConfig;
    private PurchaseFlow purchaseFlow;
    private ExtractionStore extractionStore;
    private PreferencesSource preferencesSource;
    private ExtractionRemote extractionRemote;
    private SortedExtractionSummaries summariesStore;

    private CardCodeResultProvider cardCodeResultProvider;

    /**
     * Each call makes a new ServiceFactory and service instance for its base address; initServices
     * calls each of these creators once.
     */
    private CardResultService createCardResultService() {
        ServiceFactory factory = new ServiceFactory();
        String cloudFunctionsUrl = "https://functions.example/";
        return (CardResultService) factory.createService(CardResultService.class, cloudFunctionsUrl);
    }

    private CardResultServiceV2 createCardResultServiceV2() {
        ServiceFactory factory = new ServiceFactory();
        String gntnPgdUrl = "https://www.gntn-pgd.it/";
        return (CardResultServiceV2) factory.createService(CardResultServiceV2.class, gntnPgdUrl);
    }

    private FallbackCardResultService createFallbackCardResultService() {
        ServiceFactory factory = new ServiceFactory();
        String gntnPgdHttpUrl = "http://www.gntn-pgd.it";
        return (FallbackCardResultService) factory.createService(FallbackCardResultService.class, gntnPgdHttpUrl);
    }

    public static Locale getItalianLocale() {
        return Locale.ITALIAN;
    }

    private static String privacyPolicyUrl() {
        return "http://www.app-site.example/brivizo/privacy_policy_v2.html";
    }

    /**
     * Looks up this package's own PackageInfo; if the lookup throws, the stack trace is printed
     * and the object falls back to version code 0 and the initial name.
     */
    private AppInfoProvider.AppInfo buildVersionInfo() {
        String versionName = "";
        int versionCode = 0;
        try {
            PackageInfo packageInfo = this.getPackageManager()
                .getPackageInfo(this.getPackageName(), 0);
            versionCode = packageInfo.versionCode;
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return new AppInfoProvider.AppInfo(versionCode, versionName);
    }

    private LastExtractionService createLastExtractionService() {
        ServiceFactory factory = new ServiceFactory();
        String cloudFunctionsUrl = "https://functions.example/";
        return (LastExtractionService) factory.createService(LastExtractionService.class, cloudFunctionsUrl);
    }

    /**
     * Subscribes the device to the "new_extractions" Firebase Cloud Messaging topic; the
     * completion callback only reads the log tag.
     */
    private void subscribeToNewExtractions() {
        FirebaseMessaging.getInstance().subscribeToTopic("new_extractions")
                .addOnCompleteListener(new OnCompleteListener() {
                    @Override
                    public void onComplete(Task task) {
                        // The outcome of the subscription is not acted upon
                        if (task.isSuccessful()) {
                            String tag = BrivizoApp.logTag;
                        } else {
                            String tag = BrivizoApp.logTag;
                        }
                    }
                });
    }

    /**
     * No reference to the scheduler is kept after start; onCreate calls this method once.
     */
    private void scheduleExtractionUpdates() {
        ExtractionScheduler scheduler = new ExtractionScheduler(
                this.prefsManager,
                this.appInfo,
                this.lastExtractionRepository
        );
        scheduler.start();
    }

    public CardCodeStore getCardCodeStore() {
        return this.cardCodeStore;
    }

    public AppInfoProvider getVersionInfo() {
        return this.appInfo;
    }

    /**
     * Shared by every screen and backed by the single database opened in initServices.
     */
    public CombinationRepository getCombinationRepository() {
        return this.combinationRepository;
    }

    public TimeSlotFormatter getMessages() {
        return this.messages;
    }

    public ExecutorService getExecutor() {
        return this.executor;
    }

    public Counter getExtractionDetailCounter() {
        return this.extractionDetailCounter;
    }

    public ExtractionRemote getExtractionRemote() {
        return this.extractionRemote;
    }

    /**
     * Each call replaces prizeRules and combinationMatcher; initServices runs it once, so
     * getPrizeRules is set from the start. Rules are added Superstar first, then Main, and that order
     * is the order handed to the chain.
     */
    public DefaultCombinationResultMapper createCombinationResultMapper() {
        ArrayList rules = new ArrayList<>();
        rules.add(new SuperstarRule());
        rules.add(new MainRule());
        this.prizeRules = new PrizeRuleChain(rules);
        this.combinationMatcher = new CombinationMatcher();
        return new DefaultCombinationResultMapper(this.prizeRules, this.combinationMatcher);
    }

    public AppLogger getLogger() {
        return this.logger;
    }

    public Handler getMainHandler() {
        return this.mainHandler;
    }

    public PlayingCounter getPlayingCounter() {
        return this.playingCounter;
    }

    /**
     * A new provider on each call, wrapping the shared executor and main handler.
     */
    public SchedulerProvider getSchedulers() {
        return new SchedulerProvider(this.executor, this.mainHandler);
    }

    public PrivacyPolicySource getPrivacyPolicySource() {
        // The lambda returns the fixed policy address each time it is asked.
        return () -> privacyPolicyUrl();
    }

    public Counter getAdsManager() {
        return this.adsManager;
    }

    public Counter getScanCounter() {
        return this.scanCardResultCounter;
    }

    /**
     * Typed as FlagWriter, so callers get only the writer side of the in-session flag; the
     * combined value is read through getNextExtractionVisible.
     */
    public Flag.FlagWriter getNextExtractionVisibleInSession() {
        return this.nextExtractionVisibleInSession;
    }

    public PrizeRuleChain getPrizeRules() {
        return this.prizeRules;
    }

    public ExtractionSummaries getSummariesStore() {
        return this.summariesStore;
    }

    public ExtractionRepository getExtractionHistory() {
        return this.extractionRepo;
    }

    public LastExtractionRepositoryImpl getLastExtractionRepository() {
        return this.lastExtractionRepository;
    }

    public SharedPrefsFlag getNextExtractionVisibleSetting() {
        return this.nextExtractionVisibleSetting;
    }

    /**
     * Delegates to the extraction store, so it depends on initServices having set extractionStore.
     */
    public AppPreferences getAppPreferences() {
        return this.extractionStore.getStorage();
    }

    @Override
    public AdLauncher getStoreLauncher() {
        return this.purchaseSaver;
    }

    @Override
    public Class getManageActivityClass() {
        return DefaultRewardedAdActivity.class;
    }

    public Flag getNextExtractionVisible() {
        return this.nextExtractionVisible;
    }

    public ExtractionUpdater getExtractionUpdater() {
        return this.extractionUpdater;
    }

    @Override
    public SelectionTracker getCache() {
        return this.adsConfig;
    }

    @Override
    public AdTracking getSettings2() {
        return this.preferenceStore;
    }

    @Override
    public PurchaseRepository getSubscriptionMap() {
        return this.productCatalog;
    }

    @Override
    public ListState getState() {
        // The same PurchaseManager also backs getSession's resolver and PurchaseStatus.
        return this.purchaseManager;
    }

    @Override
    public Optional get() {
        // Never empty: the application itself is the supplied value.
        return Optional.of(this);
    }

    @Override
    public String getSubscriptionKey() {
        // The same key is read through method references by SelectionTracker and
        // adsPolicyProvider, so changing it here changes both.
        return "no_ads_v2";
    }

    @Override
    public ToggleState getPreferences() {
        return this.purchaseHistory;
    }

    @Override
    public AdsPolicyProvider getAdsPolicyProvider() {
        return this.adsPolicyProvider;
    }

    @Override
    public VisibilityStateProvider getStorage() {
        // A new CompositePredicate over the reward preferences and the purchase status is built on
        // each call; the order in the array is the order handed over.
        VisibilityCondition[] conditions = new VisibilityCondition[]{
                this.preferencesSource,
                this.purchaseStatus
        };
        return new VisibilityStateProvider(new CompositePredicate(
                Arrays.asList(conditions))
                );
    }

    @Override
    public PaywallVisibilityResolver getSession() {
        // Four conditions in this order, plus purchaseManager, go into a new resolver each call.
        VisibilityCondition[] conditions = new VisibilityCondition[]{
                this.usageLimiter,
                this.counterPolicy,
                this.preferencesSource,
                this.rewardedAdPolicy
        };
        return new PaywallVisibilityResolver(new CompositePredicate(
                Arrays.asList(conditions)),
                this.purchaseManager
        );
    }

    @Override
    public boolean isShown() {
        // Constant true; no state is consulted.
        return true;
    }

    @Override
    public ContactInfo getContactInfo() {
        return SocialConfig.CONTACT_INFO;
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public TrackerProvider.Tracker getAnalyticsTracker() {
        // Asks trackerProvider on each call instead of caching the tracker; getTracker routes
        // through here.
        return this.trackerProvider.getAnalyticsTracker();
    }

    @Override
    public TrackerProvider.Tracker getTracker() {
        return getAnalyticsTracker();
    }

    /**
     * The purchase flow is where ad screens register for purchase updates.
     */
    @Override
    public ListenerRegistry getAdRequest() {
        return this.purchaseFlow;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onAppResume(LifecycleOwner owner) {
        // Runs on each process-level resume event, re-querying purchases through the shared
        // BillingManager.
        this.syncScheduler.queryPurchases();
    }

    @Override
    public PurchaseAcknowledgeDispatcher getBillingClient() {
        return this.billingClient;
    }

    @Override
    public PurchaseFlow getPurchaseFlow() {
        return this.purchaseFlow;
    }

    /** Kept in the app's preferences file. */
    @Override
    public RateTheAppStorage getRateTheAppStorage() {
        return new RateTheAppStorage(this, "it.brivizo.preferences");
    }

    public CardCodeResultProvider getCardCodeResultProvider() {
        return this.cardCodeResultProvider;
    }

    private CombinationRepository createCombinationRepository(CombinationDao combinationDao) {
        // Wraps the process-wide writable database opened in initServices.
        return new SQLiteCombinationRepository(this.database,
                combinationDao);
    }

    /**
     * initServices must run first: scheduling reads prefsManager, appInfo and lastExtractionRepository,
     * which are only set there. The lifecycle observer is registered last, so onAppResume never
     * sees a null syncScheduler.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        initServices();
        scheduleExtractionUpdates();
        subscribeToNewExtractions();

        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /**
     * Declared here but assigned only in initSettingsStore, which initServices calls partway
     * through.
     */
    private SettingsStoreImpl settingsStore;

    private void initSettingsStore() {
        SharedPreferences sharedPreferences =
                getSharedPreferences("it.brivizo.preferences", MODE_PRIVATE);

        // Loaded at once, before the bridge wraps it; storage and bridge both work on the same
        // SharedPreferences file.
        SettingsLoader settingsLoader = new SettingsLoader(sharedPreferences);
        settingsLoader.load();

        SharedPrefsStorage storage =
                new SharedPrefsStorage(sharedPreferences);

        SettingsBridge bridge =
                new SettingsBridge(settingsLoader);

        this.settingsStore =
                new SettingsStoreImpl(storage, bridge);
    }


    @Override
    public SettingsStore getSettingsStore() {
        return this.settingsStore;
    }

    private void initServices() {
        // Order inside this method matters: each object is built after the fields it receives, for
        // example trackerProvider before playingCounter, database before combinationRepository,
        // extractionStore before the extraction repositories, and purchaseManager before
        // purchaseStatus.
        Context context = getApplicationContext();
        this.extractionStore = ExtractionStore.getInstance(context);
        this.trackerProvider = TrackerProvider.Factory.create(this);
        this.playingCounter = new AnalyticsCounter(this.trackerProvider.getAnalyticsTracker());
        DatabaseHelper databaseHelper = new DatabaseHelper(context);
        // Opened once for the process and shared by the combination repository.
        this.database = databaseHelper.getWritableDatabase();
        this.combinationRepository = createCombinationRepository(new CombinationDao());
        // The returned mapper is discarded; the call runs for its side effect of setting
        // prizeRules and combinationMatcher.
        createCombinationResultMapper();
        this.scanRepository = new ScanRepository();
        ExtractionTranslator translator = new ExtractionTranslator();
        this.messages = new TimeSlotFormatter(
                context.getString(R.string.network_error),
                context.getString(R.string.updating_dalvitra));
        this.lastExtractionRepository = new LastExtractionRepositoryImpl(this.extractionStore);
        this.extractionUpdater = new ExtractionUpdater(
                this.lastExtractionRepository,
                new RemoteLastExtractionSource(
                        createLastExtractionService(),
                        new LastExtractionMapper(
                                translator,
                                new NextExtractionMapper())
                )
        );
        // Two worker threads carry all background work that receives this executor, including the
        // fragment's loaders and the RetryRunner below.
        this.executor = Executors.newFixedThreadPool(2);
        // Bound to the main looper, so anything posted through it runs on the UI thread.
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.prefsManager = new PrefsManager(this, "it.brivizo.preferences");
        // Version data comes from buildVersionInfo, so it reflects the installed package.
        this.appInfo = new AppInfo(this.buildVersionInfo());
        this.cardCodeStore = new CardCodeStore(new DefaultCardCodeFinder(this.scanRepository));

        DefaultCardResultTranslator cardResultMessageTranslator =
                new DefaultCardResultTranslator(new OutcomeLookup());
        CardResultService cardResultService = createCardResultService();
        FallbackCardResultService fallbackCardResultService = createFallbackCardResultService();
        CardResultServiceV2 cardResultServiceV2 = createCardResultServiceV2();
        // Arguments go in the order translator, primary service, V2 service, fallback service.
        this.cardCodeResultProvider =
                new RetrofitCardCodeResultProvider(cardResultMessageTranslator, cardResultService, cardResultServiceV2, fallbackCardResultService);
        this.logger = new AppLogger();
        UsageStore usageStore = new UsageStore(context);
        // Records a start once per process creation, before usageLimiter wraps the same store
        // further down.
        usageStore.recordStart();
        this.extractionRemote = new ExtractionRemote(this.extractionStore);
        ExtractionLocal localDataSource = new ExtractionLocal(this.extractionStore);
        // Remote and local sources both read the same ExtractionStore, and the timer is handed to
        // the repository alongside them.
        this.extractionRepo = new ExtractionRepository(extractionRemote, localDataSource, new ExtractionTimer());

        RetrofitExtractionSummariesService retrofitService = (RetrofitExtractionSummariesService) new ServiceFactory().createService(RetrofitExtractionSummariesService.class, "https://www.gntn-pgd.it/");
        ExtractionSummariesRepository repo = new ExtractionSummariesRepository(retrofitService);
        CombinedExtractionSummaries combinedExtractionSummaries = new CombinedExtractionSummaries(repo);
        // Summaries go from the network service through the combining layer to the sorting
        // wrapper, which is the instance getSummariesStore returns.
        this.summariesStore = new SortedExtractionSummaries(combinedExtractionSummaries);
        initSettingsStore();
        this.productCatalog = new PurchaseRepository();
        SkuDetailsCache skuDetailsCache = new SkuDetailsCache();
        // This single BillingManager is shared by the sync controller, sync service, acknowledge
        // dispatcher, AdLauncher, RetryRunner, AdPresenter and onAppResume.
        this.syncScheduler = new BillingManager(
                context,
                new SkuProvider(),
                skuDetailsCache
        );

        ISO8601PeriodAdapter isoAdapter =
                new ISO8601PeriodAdapter();
        SingleBrivizoPurchaseAdapter brivizoPurchaseAdapter = new SingleBrivizoPurchaseAdapter(isoAdapter);
        AvailablePurchaseListAdapter availablePurchaseAdapter =
                new AvailablePurchaseListAdapter(brivizoPurchaseAdapter, this.logger);
        PurchaseSyncController purchaseSyncController =
                new PurchaseSyncController(availablePurchaseAdapter, this.syncScheduler, skuDetailsCache);

        PurchasesUpdater purchasesUpdater =
                new PurchasesUpdater(this.productCatalog, purchaseSyncController);

        // Registration happens right after construction, while the catalog and sync controller are
        // already in place.
        purchasesUpdater.register();

        SharedPreferences sharedPreferences = context.getSharedPreferences("it.brivizo.preferences", Context.MODE_PRIVATE);
        this.preferenceStore = new SharedPrefsRewardStore(sharedPreferences);
        // The cast holds because the line above assigns a SharedPrefsRewardStore.
        this.preferencesSource = new PreferencesSource((SharedPrefsRewardStore) this.preferenceStore);
        CurrentPurchaseCreator currentPurchaseAdapter = new CurrentPurchaseCreator(this.productCatalog);
        this.purchaseManager = new PurchaseManager(currentPurchaseAdapter, this.logger);
        PurchaseCoordinator purchaseCoordinator = new PurchaseCoordinator(this.purchaseManager);
        this.purchaseFlow = new PurchaseFlow();
        // The coordinator is attached to purchaseFlow before syncService starts, so the flow is
        // already connected when sync begins.
        purchaseCoordinator.attach(this.purchaseFlow);
        GooglePurchaseItemAdapter googleRegistry =
                new GooglePurchaseItemAdapter();
        PurchaseItemMapper purchaseItemMapper = new PurchaseItemMapper(googleRegistry);

        SkuRegistry skuRegistry = new SkuRegistry();

        PurchaseSyncService syncService =
                new PurchaseSyncService(
                        purchaseCoordinator,
                        this.syncScheduler,
                        new PurchaseFilter(skuRegistry.skus()),
                        purchaseItemMapper
                );

        this.adsConfig =
                new SelectionTracker(this::getSubscriptionKey, this.purchaseFlow);

        this.billingClient =
                new PurchaseAcknowledgeDispatcher(this.syncScheduler);

        // The dispatcher registers before the sync service starts.
        this.billingClient.register();

        syncService.start();

        AdLauncher adLauncher =
                new AdLauncher(this.syncScheduler);

        this.purchaseSaver = adLauncher;
        this.purchaseHistory = new ToggleState();
        Clock clock = new Clock();
        BackoffPolicy clockAdapter = new BackoffPolicy(clock);
        RetryRunner adsScheduler = new RetryRunner(clockAdapter, this.executor, this.mainHandler, this.syncScheduler);
        this.purchaseSync = new AdPresenter(this.syncScheduler, adsScheduler, this.purchaseHistory);
        // bind is called once, after the retry runner and toggle state exist.
        this.purchaseSync.bind();

        // Derived from purchaseManager and reused by getStorage, CounterFactory and
        // RemoveAdsFlowFactory.
        this.purchaseStatus = new PurchaseStatus(this.purchaseManager);
        this.usageLimiter = new UsageLimiter(usageStore);
        CounterFactory counterFactory = new CounterFactory(
                getApplicationContext(),
                this.purchaseStatus,
                this.usageLimiter,
                this.preferencesSource
        );
        // Both counters live in the same preference file; their different keys keep the two counts
        // apart.
        this.extractionDetailCounter = counterFactory.create(8, "EXTRACTION_DETAIL_COUNTER", "it.brivizo.preferences");
        this.scanCardResultCounter = counterFactory.create(8, "SCAN_CARD_RESULT_COUNTER", "it.brivizo.preferences");
        this.counterPolicy = new ServiceStatusCheck(this.purchaseHistory);
        // A method reference, so the policy always returns the current subscription key.
        this.adsPolicyProvider = this::getSubscriptionKey;
        this.rewardedAdPolicy =
                new PurchaseIdCheck(this.productCatalog, this.adsPolicyProvider);
        RemoveAdsFlowFactory factory = new RemoveAdsFlowFactory(
                this.usageLimiter,
                new FlagCheck(new FirstTimeLaunchPreference(getApplicationContext(), "it.brivizo.preferences")),
                this.purchaseStatus,
                this.counterPolicy,
                this.rewardedAdPolicy,
                this.preferencesSource);
        // The built flow must also implement ResultListener, because the next statement casts it
        // to register it on purchaseFlow.
        this.adsManager = factory.buildFlow();
        // The offer waits for the billing state: it checks its conditions once purchases load.
        this.purchaseFlow.addListener((ResultListener) this.adsManager);
        this.nextExtractionVisibleSetting = new SharedPrefsFlag(context);
        this.nextExtractionVisibleInSession = new InMemoryFlag();
        // Combines the in-memory session flag with the persisted setting; both parts remain
        // reachable through their own getters.
        this.nextExtractionVisible = new CombinedFlag(this.nextExtractionVisibleInSession, this.nextExtractionVisibleSetting);
    }
}
