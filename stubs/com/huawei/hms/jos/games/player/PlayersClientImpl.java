// Stand-in for HMS's players client: the player is the signed-in account, and sessions are kept in memory.
package com.huawei.hms.jos.games.player;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.support.api.client.Status;
import com.huawei.hms.support.hwid.result.AuthHuaweiId;
import com.huawei.hms.support.hwid.service.HuaweiIdAuthService;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class PlayersClientImpl {
    /** The status code of a call for a session that is not open. */
    public static final int SESSION_UNKNOWN = 7022;
    /** Each open session's transactionId and the time its GAMEBEGIN came. */
    private static final Map<String, Long> SESSIONS = new HashMap<>();
    private final AuthHuaweiId huaweiId;

    public PlayersClientImpl(AuthHuaweiId huaweiId) {
        this.huaweiId = huaweiId;
    }

    public Task<Player> getCurrentPlayer() {
        if (huaweiId == null) {
            return Task.failed(new ApiException(new Status(HuaweiIdAuthService.SIGN_IN_REQUIRED, null)));
        }
        return Task.succeeded(new Player(huaweiId.getOpenId(), huaweiId.getDisplayName()));
    }

    /** GAMEBEGIN opens a session under a new transactionId; GAMEEND closes the one whose id it is given. */
    public Task<String> submitPlayerEvent(String playerId, String eventId, String eventType) {
        String transactionId = eventId;
        if ("GAMEBEGIN".equals(eventType)) {
            transactionId = UUID.randomUUID().toString();
            SESSIONS.put(transactionId, System.currentTimeMillis());
        } else if (SESSIONS.remove(eventId) == null) {
            return Task.failed(new ApiException(new Status(SESSION_UNKNOWN, null)));
        }
        return Task.succeeded("{\"transactionId\":\"" + transactionId + "\"}");
    }

    /** The session's play time so far, in minutes. */
    public Task<PlayerExtraInfo> getPlayerExtraInfo(String sessionId) {
        Long begin = SESSIONS.get(sessionId);
        if (huaweiId == null || begin == null) {
            return Task.failed(new ApiException(new Status(SESSION_UNKNOWN, null)));
        }
        return Task.succeeded(new PlayerExtraInfo(huaweiId.getOpenId(),
                (int) ((System.currentTimeMillis() - begin) / 60000)));
    }
}
