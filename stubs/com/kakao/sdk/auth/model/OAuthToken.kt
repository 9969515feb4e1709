// Stand-in for the Kakao SDK (com.kakao.sdk), not served by any registry here:
// the token a Kakao sign-in hands back.
package com.kakao.sdk.auth.model

class OAuthToken(val accessToken: String)
