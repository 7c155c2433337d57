/*
 * Holds the four integer animation ids a screen transition can use (in, out, back-in and
 * back-out), filled either through the plain setters or through the nested Builder. Each Builder
 * setter writes into one shared instance and returns the builder so calls can be chained.
 */
package sollezo.newzealand.olympics.base.helpers;

public class TransitionAnimValues {

    /**
     * Any id left unset keeps Java's default of 0.
     */
    private int inAnim;
    private int outAnim;
    private int backInAnim;
    private int backOutAnim;

    public int getInAnim() {
        return inAnim;
    }

    public void setInAnim(int inAnim) {
        this.inAnim = inAnim;
    }

    public int getOutAnim() {
        return outAnim;
    }

    public void setOutAnim(int outAnim) {
        this.outAnim = outAnim;
    }

    public int getBackInAnim() {
        return backInAnim;
    }

    public void setBackInAnim(int backInAnim) {
        this.backInAnim = backInAnim;
    }

    public int getBackOutAnim() {
        return backOutAnim;
    }

    public void setBackOutAnim(int backOutAnim) {
        this.backOutAnim = backOutAnim;
    }

    public static class Builder {

        /**
         * Created once in the constructor, and build() hands back this same object rather than a
         * copy, so setter calls made on the builder after build() still change the returned
         * values.
         */
        private TransitionAnimValues vals;

        public Builder() {
            vals = new TransitionAnimValues();
        }

        public Builder setInAnimation(int id) {
            vals.setInAnim(id);
            return this;
        }

        public Builder setOutAnimation(int id) {
            vals.setOutAnim(id);
            return this;
        }

        public Builder setBackInAnimation(int id) {
            vals.setBackInAnim(id);
            return this;
        }

        public Builder setBackOutAnimation(int id) {
            vals.setBackOutAnim(id);
            return this;
        }

        public TransitionAnimValues build() {
            return vals;
        }

    }
}
