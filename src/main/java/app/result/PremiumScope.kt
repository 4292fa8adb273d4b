package app.result

import com.example.common.http.PremiumFeedbackRequest
import com.example.common.http.PremiumOrderRequest
import com.example.common.http.PremiumUserRequest
import jk.a_2
import jk.o_2

/**
 * All calls return Unit, so a caller learns only whether the request succeeded or why it failed.
 */
interface PremiumScope {

    /**
     * 用户相关统计点
     */
    @o_2("tracker/user/report")
    suspend fun reportUserTracking(
        @a_2 request: PremiumUserRequest,
    )

    /**
     * 订单相关统计点
     */
    @o_2("tracker/order/report")
    suspend fun reportOrderTracking(
        @a_2 request: PremiumOrderRequest,
    )

    /**
     * 反馈跟踪
     */
    @o_2("system/feedback/point")
    suspend fun reportFeedbackPoint(
        @a_2 request: PremiumFeedbackRequest,
    )

}
