/*
 * Lists social login providers, each with a lowercase label string. Its serializer is not built
 * when the class loads; a lazy holder creates it on the first request through the companion.
 */
package app.data.model;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.Serializable;

@Serializable
public enum SocialProvider {
    /**
     * NONE has the same label as the last constant, so a label alone does not identify a single
     * constant.
     */
    NONE("run2gather"),
    KAKAO("kakao"),
    NAVER("naver"),
    FACEBOOK("facebook"),
    RUN2GATHER("run2gather");

    public static final SocialProviderCompanion Companion;
    public static final Lazy lazySerializer;
    public final String label;

    // 정적 Lazy 직렬화 객체
    static {
        Companion = new SocialProviderCompanion();
        // In PUBLICATION mode, threads that race on first access may each run the factory, but all
        // of them get back the first value stored.
        Lazy serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, SocialProviderSerializerFactory.INSTANCE);

        lazySerializer = serializerLazy;
    }

    SocialProvider(String label) {
        this.label = label;
    }
}
