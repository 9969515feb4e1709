// Stand-in for the Kakao SDK (com.kakao.sdk), not served by any registry here:
// the signed-in user.
package com.kakao.sdk.user.model

class User(val id: Long?, val kakaoAccount: Account?)
