/*
 * Abstract holder giving access to a ListenableFuture, a response info object and a request
 * configuration object.
 */
package ads.response;

import com.google.android.gms.internal.ads.kz2;
import com.google.android.gms.internal.ads.wq1;
import com.google.common.util.concurrent.ListenableFuture;

public abstract class AdResponseHolder {

    public abstract ListenableFuture getLoadFuture();

    public abstract kz2 getResponseInfo();

    public abstract wq1 getRequestConfig();
}
