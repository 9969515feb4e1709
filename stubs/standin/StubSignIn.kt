// Test switch of the sign-in stand-ins in stubs/ (Kakao: com.kakao.sdk.user.UserApiClient; Naver:
// com.navercorp.nid.NaverIdLoginSDK): with no account set, every sign-in answers "cancelled". Only a
// test's own call sets one.
package standin

object StubSignIn {
    @JvmStatic
    var kakaoId: Long? = null
        private set
    @JvmStatic
    var kakaoEmail: String? = null
        private set
    @JvmStatic
    var naverId: String? = null
        private set

    @JvmStatic
    fun setKakaoAccount(id: Long, email: String?) {
        kakaoId = id
        kakaoEmail = email
    }

    @JvmStatic
    fun setNaverAccount(id: String) {
        naverId = id
    }

    /** Back to "cancelled" for both. */
    @JvmStatic
    fun reset() {
        kakaoId = null
        kakaoEmail = null
        naverId = null
    }
}
