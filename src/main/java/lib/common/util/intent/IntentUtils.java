package lib.common.util.intent;

import android.content.Intent;

public class IntentUtils {
    public static Intent newIntent(String action) {
        return new Intent(action);
    }
}
