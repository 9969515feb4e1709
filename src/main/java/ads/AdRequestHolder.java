package ads;

/** Four numbers of an ad request (Registry.buildSpec2 builds it from a kind holding four Integers). */
public final class AdRequestHolder {
    public final int first;
    public final int second;
    public final int third;
    public final int fourth;

    public AdRequestHolder(Integer first, Integer second, Integer third, Integer fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
