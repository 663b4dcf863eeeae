/*
 * Holds a table of type-to-encoder pairings and a byte-array pass-through transform. registerTypes
 * feeds 141 pairs, each a Class and an encoder singleton INSTANCE, into a ComponentFactory in a
 * fixed order. Reading each INSTANCE also initializes that encoder class if it has not been
 * initialized yet, so the slot registrar classes run their static field setup during this call.
 * Three preset tables carry modes 1 to 3, and ensureInstance lazily creates a shared table with
 * mode 0. apply returns its input as a byte[] whatever the mode.
 */
package app.collect;

import app.factory.ComponentFactory;
import transform.Transformer;

public class HandlerTable implements Transformer {
    /**
     * Preset tables that differ only in the mode passed to the constructor.
     */
    public static final HandlerTable FIRST = new HandlerTable(1);
    public static final HandlerTable SECOND = new HandlerTable(2);
    public static final HandlerTable THIRD = new HandlerTable(3);
    /**
     * Null until ensureInstance first runs; after that it holds a mode-0 table.
     */
    public static HandlerTable instance;
    /**
     * Branch selector for apply: 0 for the lazily made instance and 1 to 3 for the presets. Any
     * value other than 2 takes the default branch.
     */
    public final int mode;

    public HandlerTable(int mode) {
        this.mode = mode;
    }

    /**
     * Synchronized on the HandlerTable class, so the null check and the assignment run as one step
     * for concurrent callers and this method creates at most one mode-0 table. Later calls leave
     * the existing object in place.
     */
    public static synchronized void ensureInstance() {
        if (instance == null) {
            instance = new HandlerTable(0);
        }
    }

    /**
     * Registers each encoder with ComponentFactory.create, keyed by the Class it handles, and no
     * key appears twice in the list. Encoder classes reached for the first time here are
     * initialized in this order. For a registrar, initialization constructs INSTANCE and then runs
     * its static block of HashHelper.wrap calls.
     */
    public void registerTypes(ComponentFactory componentFactory) {
        componentFactory.create(RecordOne.class, RecordOneEncoder.INSTANCE);
        componentFactory.create(RecordTwo.class, RecordTwoEncoder.INSTANCE);
        componentFactory.create(RecordThree.class, ThrowingBindingsH3.INSTANCE);
        componentFactory.create(RecordFour.class, ThrowingBindingsJ3.INSTANCE);
        componentFactory.create(AbstractStubBeta.class, ThrowingBindingsI3.INSTANCE);
        componentFactory.create(RecordSix.class, RecordSixEncoder.INSTANCE);
        componentFactory.create(RecordSeven.class, ThrowingBindingsI2.INSTANCE);
        componentFactory.create(RecordEight.class, ThrowingBindingsH2.INSTANCE);
        componentFactory.create(RecordNine.class, RecordNineEncoder.INSTANCE);
        componentFactory.create(RecordTen.class, RecordTenEncoder.INSTANCE);
        componentFactory.create(AbstractStubAlpha.class, AbstractStubAlphaEncoder.INSTANCE);
        componentFactory.create(RecordTwelve.class, RecordTwelveEncoder.INSTANCE);
        componentFactory.create(RecordThirteen.class, RecordThirteenEncoder.INSTANCE);
        // First slot registrar reached. Initializing SixSlotRegistrarThree builds map-of encoders
        // for fields 1 to 6, and calling its encode for a RecordFourteen value always throws.
        componentFactory.create(RecordFourteen.class, SixSlotRegistrarThree.INSTANCE);
        componentFactory.create(RecordFifteen.class, RecordFifteenEncoder.INSTANCE);
        // SixSlotRegistrarTwo is initialized here with the same six-field setup, and its encode
        // throws for any RecordSixteen value given to it.
        componentFactory.create(RecordSixteen.class, SixSlotRegistrarTwo.INSTANCE);
        componentFactory.create(RecordSeventeen.class, RecordSeventeenEncoder.INSTANCE);
        componentFactory.create(RecordEighteen.class, RecordEighteenEncoder.INSTANCE);
        componentFactory.create(RecordNineteen.class, RecordNineteenEncoder.INSTANCE);
        componentFactory.create(RecordTwenty.class, RecordTwentyEncoder.INSTANCE);
        // AbstractPayloadC is an empty abstract class, so no object has exactly this runtime
        // class; any instance belongs to a subclass.
        componentFactory.create(AbstractPayloadC.class, AbstractPayloadCEncoder.INSTANCE);
        componentFactory.create(RecordTwentyTwo.class, EncoderStubTwelve.INSTANCE);
        componentFactory.create(RecordTwentyThree.class, EncoderStubTwentyFive.INSTANCE);
        componentFactory.create(RecordTwentyFour.class, RecordTwentyFourEncoder.INSTANCE);
        componentFactory.create(RecordTwentyFive.class, ThrowingBindingsH4.INSTANCE);
        componentFactory.create(RecordTwentySix.class, ThrowingBindingsG4.INSTANCE);
        componentFactory.create(RecordTwentySeven.class, RecordTwentySevenEncoder.INSTANCE);
        componentFactory.create(RecordTwentyEight.class, EncoderStubTwentyOne.INSTANCE);
        // RecordTwentyNine gets SixSlotRegistrarOne, whose initialization wraps field encoders 1
        // to 6 and whose encode always throws.
        componentFactory.create(RecordTwentyNine.class, SixSlotRegistrarOne.INSTANCE);
        // FiveSlotRegistrar covers fields 1 to 5 and throws on encode, like the other slot
        // registrars wired in this method.
        componentFactory.create(RecordThirty.class, FiveSlotRegistrar.INSTANCE);
        // Its static block runs if this is the first read of INSTANCE, wrapping field encoders 1
        // to 4.
        componentFactory.create(RecordThirtyOne.class, FourSlotRegistrar.INSTANCE);
        componentFactory.create(RecordThirtyTwo.class, EncoderStubFourteen.INSTANCE);
        componentFactory.create(RecordThirtyThree.class, RecordThirtyThreeEncoder.INSTANCE);
        componentFactory.create(RecordThirtyFour.class, RecordThirtyFourEncoder.INSTANCE);
        componentFactory.create(RecordThirtyFive.class, RecordThirtyFiveEncoder.INSTANCE);
        componentFactory.create(RecordThirtySix.class, RecordThirtySixEncoder.INSTANCE);
        componentFactory.create(RecordThirtySeven.class, RecordThirtySevenEncoder.INSTANCE);
        componentFactory.create(RecordThirtyEight.class, RecordThirtyEightEncoder.INSTANCE);
        componentFactory.create(RecordThirtyNine.class, RecordThirtyNineEncoder.INSTANCE);
        componentFactory.create(RecordForty.class, RecordFortyEncoder.INSTANCE);
        componentFactory.create(RecordFortyOne.class, EncoderStubNine.INSTANCE);
        componentFactory.create(RecordFortyTwo.class, EncoderStubTwo.INSTANCE);
        componentFactory.create(RecordFortyThree.class, EncoderStubFifteen.INSTANCE);
        componentFactory.create(RecordFortyFour.class, RecordFortyFourEncoder.INSTANCE);
        // TwoSlotRegistrarTwo wraps field encoders 1 and 2, and RecordFortyFive values passed to
        // its encode raise the TitleFormat error.
        componentFactory.create(RecordFortyFive.class, TwoSlotRegistrarTwo.INSTANCE);
        componentFactory.create(RecordFortySix.class, RecordFortySixEncoder.INSTANCE);
        // TwoSlotRegistrarOne has the same two-field setup and throwing encode, here for
        // RecordFortySeven.
        componentFactory.create(RecordFortySeven.class, TwoSlotRegistrarOne.INSTANCE);
        componentFactory.create(RecordFortyEight.class, EncoderStubTwentyFour.INSTANCE);
        // ThreeSlotRegistrarFour wraps field encoders 1 to 3 when it is initialized.
        componentFactory.create(RecordFortyNine.class, ThreeSlotRegistrarFour.INSTANCE);
        componentFactory.create(RecordFifty.class, RecordFiftyEncoder.INSTANCE);
        componentFactory.create(RecordFiftyOne.class, RecordFiftyOneEncoder.INSTANCE);
        componentFactory.create(RecordFiftyTwo.class, RecordFiftyTwoEncoder.INSTANCE);
        componentFactory.create(RecordFiftyThree.class, RecordFiftyThreeEncoder.INSTANCE);
        componentFactory.create(RecordFiftyFour.class, RecordFiftyFourEncoder.INSTANCE);
        componentFactory.create(RecordFiftyFive.class, RecordFiftyFiveEncoder.INSTANCE);
        componentFactory.create(RecordFiftySix.class, RecordFiftySixEncoder.INSTANCE);
        componentFactory.create(RecordFiftySeven.class, RecordFiftySevenEncoder.INSTANCE);
        componentFactory.create(RecordFiftyEight.class, RecordFiftyEightEncoder.INSTANCE);
        componentFactory.create(RecordFiftyNine.class, RecordFiftyNineEncoder.INSTANCE);
        componentFactory.create(RecordSixty.class, RecordSixtyEncoder.INSTANCE);
        componentFactory.create(RecordSixtyOne.class, RecordSixtyOneEncoder.INSTANCE);
        componentFactory.create(RecordSixtyTwo.class, RecordSixtyTwoEncoder.INSTANCE);
        componentFactory.create(RecordSixtyThree.class, RecordSixtyThreeEncoder.INSTANCE);
        componentFactory.create(RecordSixtyFour.class, EncoderStubThirteen.INSTANCE);
        componentFactory.create(RecordSixtyFive.class, RecordSixtyFiveEncoder.INSTANCE);
        componentFactory.create(RecordSixtySix.class, EncoderStubFive.INSTANCE);
        // ThreeSlotRegistrarThree has the same three-field setup and is keyed to RecordSixtySeven.
        componentFactory.create(RecordSixtySeven.class, ThreeSlotRegistrarThree.INSTANCE);
        // SixSlotRegistrarFour is the last six-field registrar reached here; its static block
        // wraps field encoders 1 to 6.
        componentFactory.create(RecordSixtyEight.class, SixSlotRegistrarFour.INSTANCE);
        componentFactory.create(RecordSixtyNine.class, EncoderStubEleven.INSTANCE);
        componentFactory.create(RecordSeventy.class, EncoderStubSeventeen.INSTANCE);
        componentFactory.create(RecordSeventyOne.class, RecordSeventyOneEncoder.INSTANCE);
        componentFactory.create(RecordSeventyTwo.class, RecordSeventyTwoEncoder.INSTANCE);
        componentFactory.create(RecordSeventyThree.class, CharacteristicsReader.INSTANCE);
        componentFactory.create(PendingResultTimeout.class, PendingResultTimeoutEncoder.INSTANCE);
        componentFactory.create(RecordSeventyFive.class, RecordSeventyFiveEncoder.INSTANCE);
        componentFactory.create(RecordSeventySix.class, ThrowingBindingsK1.INSTANCE);
        componentFactory.create(CodedInputReader.class, CodedInputReaderEncoder.INSTANCE);
        componentFactory.create(RecordSeventyEight.class, RecordSeventyEightEncoder.INSTANCE);
        componentFactory.create(RecordSeventyNine.class, ThrowingBindingsH1.INSTANCE);
        componentFactory.create(RecordEighty.class, ThrowingBindingsI1.INSTANCE);
        componentFactory.create(RecordEightyOne.class, ThrowingBindingsH5.INSTANCE);
        componentFactory.create(RecordEightyTwo.class, RecordEightyTwoEncoder.INSTANCE);
        componentFactory.create(RecordEightyThree.class, EncoderStubEight.INSTANCE);
        componentFactory.create(RecordEightyFour.class, EncoderStubFour.INSTANCE);
        componentFactory.create(RecordEightyFive.class, RecordEightyFiveEncoder.INSTANCE);
        componentFactory.create(RecordEightySix.class, ThrowingBindingsG5.INSTANCE);
        componentFactory.create(RecordEightySeven.class, RecordEightySevenEncoder.INSTANCE);
        componentFactory.create(RecordEightyEight.class, ThrowingBindingsI5.INSTANCE);
        componentFactory.create(RecordEightyNine.class, RecordEightyNineEncoder.INSTANCE);
        componentFactory.create(RecordNinety.class, RecordNinetyEncoder.INSTANCE);
        componentFactory.create(RecordNinetyOne.class, RecordNinetyOneEncoder.INSTANCE);
        // TwoSlotRegistrarFour wraps field encoders 1 and 2, and its encode throws for
        // RecordNinetyTwo values.
        componentFactory.create(RecordNinetyTwo.class, TwoSlotRegistrarFour.INSTANCE);
        componentFactory.create(RecordNinetyThree.class, ThrowingBindingsJ5.INSTANCE);
        componentFactory.create(RecordNinetyFour.class, RecordNinetyFourEncoder.INSTANCE);
        componentFactory.create(RecordNinetyFive.class, RecordNinetyFiveEncoder.INSTANCE);
        componentFactory.create(RecordNinetySix.class, RecordNinetySixEncoder.INSTANCE);
        componentFactory.create(RecordNinetySeven.class, RecordNinetySevenEncoder.INSTANCE);
        componentFactory.create(RecordNinetyEight.class, RecordNinetyEightEncoder.INSTANCE);
        componentFactory.create(RecordNinetyNine.class, EncoderStubNineteen.INSTANCE);
        // AbstractPayloadA here and AbstractPayloadB on the next line are empty abstract classes,
        // so neither key is any object's exact runtime class.
        componentFactory.create(AbstractPayloadA.class, AbstractPayloadAEncoder.INSTANCE);
        componentFactory.create(AbstractPayloadB.class, EncoderStubOne.INSTANCE);
        componentFactory.create(RecordOneHundredTwo.class, RecordOneHundredTwoEncoder.INSTANCE);
        componentFactory.create(RecordOneHundredThree.class, EncoderStubSeven.INSTANCE);
        componentFactory.create(RecordOneHundredFour.class, RecordOneHundredFourEncoder.INSTANCE);
        componentFactory.create(RecordOneHundredFive.class, RecordOneHundredFiveEncoder.INSTANCE);
        componentFactory.create(RecordOneHundredSix.class, ThrowingBindingsK0.INSTANCE);
        componentFactory.create(RecordOneHundredSeven.class, EncoderStubSixteen.INSTANCE);
        // ThreeSlotRegistrarOne wraps field encoders 1 to 3 and throws from encode.
        componentFactory.create(RecordOneHundredEight.class, ThreeSlotRegistrarOne.INSTANCE);
        componentFactory.create(RecordOneHundredNine.class, EncoderStubTwentyTwo.INSTANCE);
        componentFactory.create(RecordOneHundredTen.class, EncoderStubSix.INSTANCE);
        componentFactory.create(RecordOneHundredEleven.class, RecordOneHundredElevenEncoder.INSTANCE);
        componentFactory.create(RecordOneHundredTwelve.class, RecordOneHundredTwelveEncoder.INSTANCE);
        componentFactory.create(Placeholder.class, PlaceholderEncoder.INSTANCE);
        // OneSlotRegistrar is the smallest registrar and wraps only field encoder 1.
        componentFactory.create(RecordOneHundredFourteen.class, OneSlotRegistrar.INSTANCE);
        componentFactory.create(RecordOneHundredFifteen.class, RecordOneHundredFifteenEncoder.INSTANCE);
        // TwoSlotRegistrarThree wraps field encoders 1 and 2 for this RecordOneHundredSixteen
        // entry.
        componentFactory.create(RecordOneHundredSixteen.class, TwoSlotRegistrarThree.INSTANCE);
        componentFactory.create(RecordOneHundredSeventeen.class, EncoderStubTwentyThree.INSTANCE);
        // ThreeSlotRegistrarTwo is the last registrar reached in this method; its static block
        // wraps field encoders 1 to 3.
        componentFactory.create(RecordOneHundredEighteen.class, ThreeSlotRegistrarTwo.INSTANCE);
        componentFactory.create(RecordOneHundredNineteen.class, RecordOneHundredNineteenEncoder.INSTANCE);
        componentFactory.create(RecordOneHundredTwenty.class, RecordOneHundredTwentyEncoder.INSTANCE);
        componentFactory.create(RecordOneHundredTwentyOne.class, RecordOneHundredTwentyOneEncoder.INSTANCE);
        componentFactory.create(RecordOneHundredTwentyTwo.class, RecordOneHundredTwentyTwoEncoder.INSTANCE);
        componentFactory.create(RecordOneHundredTwentyThree.class, RecordOneHundredTwentyThreeEncoder.INSTANCE);
        componentFactory.create(RecordOneHundredTwentyFour.class, RecordOneHundredTwentyFourEncoder.INSTANCE);
        componentFactory.create(RecordOneHundredTwentyFive.class, RecordOneHundredTwentyFiveEncoder.INSTANCE);
        componentFactory.create(RecordOneHundredTwentySix.class, RecordOneHundredTwentySixEncoder.INSTANCE);
        componentFactory.create(RecordOneHundredTwentySeven.class, EncoderStubThree.INSTANCE);
        componentFactory.create(AbstractStubDelta.class, EncoderStubTen.INSTANCE);
        componentFactory.create(RecordOneHundredTwentyNine.class, ThrowingBindingsI4.INSTANCE);
        componentFactory.create(RecordOneHundredThirty.class, RecordOneHundredThirtyEncoder.INSTANCE);
        componentFactory.create(RecordOneHundredThirtyOne.class, ThrowingBindingsJ4.INSTANCE);
        componentFactory.create(AbstractStubGamma.class, AbstractStubGammaEncoder.INSTANCE);
        componentFactory.create(FlushCallback.class, FlushCallbackEncoder.INSTANCE);
        componentFactory.create(RecordOneHundredThirtyFour.class, RecordOneHundredThirtyFourEncoder.INSTANCE);
        componentFactory.create(RecordOneHundredThirtyFive.class, RecordOneHundredThirtyFiveEncoder.INSTANCE);
        componentFactory.create(RecordOneHundredThirtySix.class, RecordOneHundredThirtySixEncoder.INSTANCE);
        componentFactory.create(RecordOneHundredThirtySeven.class, RecordOneHundredThirtySevenEncoder.INSTANCE);
        componentFactory.create(RecordOneHundredThirtyEight.class, RecordOneHundredThirtyEightEncoder.INSTANCE);
        componentFactory.create(RecordOneHundredThirtyNine.class, RecordOneHundredThirtyNineEncoder.INSTANCE);
        componentFactory.create(RecordOneHundredForty.class, RecordOneHundredFortyEncoder.INSTANCE);
        componentFactory.create(ChannelHandler.class, ChannelHandlerEncoder.INSTANCE);
    }

    /**
     * Returns the argument cast to byte[]. Mode 2 takes the first case, and every other mode, such
     * as 0 from ensureInstance, takes default; both give back the same array reference. A
     * non-array argument throws ClassCastException, and null is returned as null.
     */
    @Override // transform.Transformer
    public Object apply(Object obj) {
        switch (this.mode) {
            case 2:
                return (byte[]) obj;
            default:
                return (byte[]) obj;
        }
    }
}
