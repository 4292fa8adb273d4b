/*
 * Declares Retrofit POST endpoints that send user, order and feedback request bodies. Each returns
 * Unit, so a caller sees only success or a thrown exception; PremiumRepository.safeCall runs
 * blocks against this interface.
 */
package app.result

import com.example.common.http.PremiumFeedbackRequest
import com.example.common.http.PremiumOrderRequest
import com.example.common.http.PremiumUserRequest
import retrofit2.http.Body
import retrofit2.http.POST

interface PremiumScope {

    /**
     * 用户相关统计点
     */
    @POST("tracker/user/report")
    suspend fun reportUserTracking(
        @Body request: PremiumUserRequest,
    )

    /**
     * 订单相关统计点
     */
    @POST("tracker/order/report")
    suspend fun reportOrderTracking(
        @Body request: PremiumOrderRequest,
    )

    /**
     * 反馈跟踪
     */
    @POST("system/feedback/point")
    suspend fun reportFeedbackPoint(
        @Body request: PremiumFeedbackRequest,
    )

}
