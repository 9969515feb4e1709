package com.tnkfactory.ad

import androidx.annotation.Keep

/**
 * 에러 코드와 메시지를 담는 클래스
 * @param code Int
 * @param message String
 * @param cause Throwable?
 * @property code Int
 */
@Keep
class TnkError(val code: Int = 200, override val message: String = "", override val cause: Throwable? = null) : Throwable()
