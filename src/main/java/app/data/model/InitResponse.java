/*
 * Builds an immutable value from a deserialized reply. The constructor takes a bitmask of which
 * fields arrived and fills each missing one with 0, false or null, so a partial reply still yields
 * a complete object. equals, hashCode and toString all walk the same nine fields in declaration
 * order; equals and hashCode must be changed together whenever a field is added or removed.
 */
package app.data.model;

import kotlin.jvm.internal.Intrinsics;

import hashing.Hashes;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.Serializable;
import text.Strings;

/**
 * 앱 초기화 응답 데이터
 * 서버 상태 및 앱 버전 정보
 */
@Serializable
public final class InitResponse {
    public static final InitResponseCompanion Companion = new InitResponseCompanion();
    public final int errorCode;                 // 에러 코드
    public final String errorMessage;           // 에러 메시지
    public final String resultCode;             // 결과 코드
    public final String resultMessage;          // 결과 메시지
    public final boolean result;                // 결과
    public final int appVersion;                // 앱 버전
    public final String serverInspectionDesc;   // 서버 점검 메시지
    public final String serverInspectionYn;     // 서버 점검 여부
    public final String appUsageYn;             // 앱 사용 가능 여부

    // seen: 역직렬화 시 값이 들어온 필드의 비트마스크
    public InitResponse(int seen, int errorCode, String errorMessage, String resultCode, String resultMessage,
            boolean result, int appVersion, String serverInspectionDesc, String serverInspectionYn, String appUsageYn) {
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, InitResponseSerializer.descriptor);
            throw null;
        }
        // Bit 1 guards errorCode, and each later field takes the next power of two, up to 0x100
        // for appUsageYn. For seen = 0x21 only errorCode and appVersion keep their arguments;
        // every other field falls back to its default, whatever value was passed.
        if ((seen & 1) == 0) {
            this.errorCode = 0;
        } else {
            this.errorCode = errorCode;
        }
        if ((seen & 2) == 0) {
            this.errorMessage = null;
        } else {
            this.errorMessage = errorMessage;
        }
        if ((seen & 4) == 0) {
            this.resultCode = null;
        } else {
            this.resultCode = resultCode;
        }
        if ((seen & 8) == 0) {
            this.resultMessage = null;
        } else {
            this.resultMessage = resultMessage;
        }
        if ((seen & 0x10) == 0) {
            this.result = false;
        } else {
            this.result = result;
        }
        if ((seen & 0x20) == 0) {
            this.appVersion = 0;
        } else {
            this.appVersion = appVersion;
        }
        if ((seen & 0x40) == 0) {
            this.serverInspectionDesc = null;
        } else {
            this.serverInspectionDesc = serverInspectionDesc;
        }
        if ((seen & 0x80) == 0) {
            this.serverInspectionYn = null;
        } else {
            this.serverInspectionYn = serverInspectionYn;
        }
        if ((seen & 0x100) == 0) {
            this.appUsageYn = null;
        } else {
            this.appUsageYn = appUsageYn;
        }
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier chain over the fields in declaration order: each step adds the field's
        // hash to the running total and multiplies by 31, with a null string adding 0.
        int errorCodeHash = Integer.hashCode(errorCode) * 31;
        int none = 0;
        String errorMessage = this.errorMessage;
        int errorMessageHash = (errorCodeHash + (errorMessage == null ? 0 : errorMessage.hashCode())) * 31;
        String resultCode = this.resultCode;
        int resultCodeHash = (errorMessageHash + (resultCode == null ? 0 : resultCode.hashCode())) * 31;
        String resultMessage = this.resultMessage;
        int resultMessageHash = (resultCodeHash + (resultMessage == null ? 0 : resultMessage.hashCode())) * 31;
        int resultFlag = result ? 1 : 0;
        // The boolean contributes 1 when true and 0 when false.
        int resultHash = (resultMessageHash + (resultFlag != 0 ? 1 : resultFlag)) * 31;
        // appVersion is folded in by Hashes.combine, which is given the value, the running hash
        // and 31.
        int appVersionHash = Hashes.combine(this.appVersion, resultHash, 31);
        String serverInspectionDesc = this.serverInspectionDesc;
        int descHash = (appVersionHash + (serverInspectionDesc == null ? 0 : serverInspectionDesc.hashCode())) * 31;
        String serverInspectionYn = this.serverInspectionYn;
        int inspectionHash = (descHash + (serverInspectionYn == null ? 0 : serverInspectionYn.hashCode())) * 31;
        String appUsageYn = this.appUsageYn;
        // The last field is added without a further multiplication by 31.
        return inspectionHash + (appUsageYn != null ? appUsageYn.hashCode() : none);
    }

    @Override
    public final String toString() {
        // Builds text starting "InitResponse(errorCode=" and listing each field as name=value. It
        // then hands the builder, appUsageYn and the closing parenthesis to
        // Strings.appendAndFinish to complete it.
        return Strings.appendAndFinish(new StringBuilder("InitResponse(errorCode=").append(errorCode).append(", errorMessage=").append(errorMessage)
                .append(", resultCode=").append(resultCode).append(", resultMessage=").append(resultMessage).append(", result=").append(result)
                .append(", appVersion=").append(appVersion).append(", serverInspectionDesc=").append(serverInspectionDesc)
                .append(", serverInspectionYn=").append(serverInspectionYn).append(", appUsageYn="), appUsageYn, ")");
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof InitResponse)) {
            return false;
        }
        InitResponse other = (InitResponse) o;
        // Compares the same fields as hashCode, in the same order, and returns false at the first
        // mismatch.
        int errorCode = other.errorCode;
        if (this.errorCode != errorCode) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal and otherwise uses equals, which matches
        // hashCode counting a null as 0.
        if (!Intrinsics.areEqual(errorMessage, other.errorMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual(resultCode, other.resultCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(resultMessage, other.resultMessage)) {
            return false;
        }
        if (result != other.result) {
            return false;
        }
        if (appVersion != other.appVersion) {
            return false;
        }
        if (!Intrinsics.areEqual(serverInspectionDesc, other.serverInspectionDesc)) {
            return false;
        }
        if (!Intrinsics.areEqual(serverInspectionYn, other.serverInspectionYn)) {
            return false;
        }
        if (!Intrinsics.areEqual(appUsageYn, other.appUsageYn)) {
            return false;
        }
        return true;
    }
}
