// Stand-in for the Kakao SDK (com.kakao.sdk), not served by any registry here:
// the Kakao account of a signed-in user.
package com.kakao.sdk.user.model

class Account(val email: String?)
