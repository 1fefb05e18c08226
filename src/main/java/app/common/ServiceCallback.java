/*
 * Binder callback through which a service reports a connection, a status result, or a connection
 * with account information.
 */
package app.common;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.common.internal.zzk;

public interface ServiceCallback extends IInterface {
    void onServiceConnected(int statusCode, IBinder service, Bundle bundle);

    void onStatusResult(int statusCode, Bundle bundle);

    void onConnectedWithAccount(int statusCode, IBinder service, zzk info);
}
