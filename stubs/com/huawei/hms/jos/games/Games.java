// Stand-in for HMS's Games.
package com.huawei.hms.jos.games;

import android.app.Activity;

import com.huawei.hms.jos.games.player.PlayersClientImpl;
import com.huawei.hms.support.hwid.result.AuthHuaweiId;

public class Games {
    public static PlayersClientImpl getPlayersClient(Activity activity, AuthHuaweiId huaweiId) {
        return new PlayersClientImpl(huaweiId);
    }

    public static BuoyClient getBuoyClient(Activity activity) {
        return new BuoyClient();
    }
}
