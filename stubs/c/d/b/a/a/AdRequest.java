package c.d.b.a.a;

/** Stand-in for the mobile ads SDK's ad request: whether ads may be personalised, and whether the player is under the age of consent. */
public final class AdRequest {

    public final boolean personalized;
    public final boolean underAgeOfConsent;

    public AdRequest(boolean personalized, boolean underAgeOfConsent) {
        this.personalized = personalized;
        this.underAgeOfConsent = underAgeOfConsent;
    }
}
