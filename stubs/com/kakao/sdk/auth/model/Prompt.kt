// Stand-in for the Kakao SDK (com.kakao.sdk), not served by any registry here:
// the prompts a Kakao account sign-in may ask for; the app names none.
package com.kakao.sdk.auth.model

enum class Prompt
