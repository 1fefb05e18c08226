// Stand-in for the ads SDK's RewardItem: the reward a watched ad gives (amount, type).
package servicebinding;

public class ServiceResult {
    private final int resultCode;
    private final String data;

    ServiceResult(int resultCode, String data) {
        this.resultCode = resultCode;
        this.data = data;
    }

    public int getResultCode() {
        return resultCode;
    }

    public String getData() {
        return data;
    }
}
