/*
 * Callback contract that receives a CallbackEvent through one method.
 */
package ads;

public interface CallbackListener {

  void onCallback(CallbackEvent event);
}
