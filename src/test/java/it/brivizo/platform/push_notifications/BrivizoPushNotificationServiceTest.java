/*
 * Checks at startup that the app subscribed to the new_extractions topic, as shown by the
 * FirebaseMessaging log, and that the manifest sends the messaging event action to
 * BrivizoPushNotificationService.
 */
package it.brivizo.platform.push_notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class BrivizoPushNotificationServiceTest {

    private static boolean logged(String text) {
        // Reads Robolectric's captured log for the FirebaseMessaging tag and matches a substring
        // of each message.
        return ShadowLog.getLogsForTag("FirebaseMessaging").stream().anyMatch(log -> log.msg.contains(text));
    }

    @Test
    public void theAppSubscribesToNewExtractionsAndItsServiceTakesTheMessagingAction() {
        // The test triggers nothing itself: the subscription is logged while Robolectric creates
        // the application before the test method runs.
        assertTrue(logged("subscribed to topic new_extractions"));

        Application app = RuntimeEnvironment.getApplication();
        // setPackage limits the lookup to this app's own services.
        Intent message = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName());
        ResolveInfo service = app.getPackageManager().resolveService(message, 0);
        // If no service handled the action, resolveService would give null and this line would
        // throw.
        assertEquals(BrivizoPushNotificationService.class.getName(), service.serviceInfo.name);
    }
}
