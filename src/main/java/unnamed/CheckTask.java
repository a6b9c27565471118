/*
 * Deferred check over a Container: invoke runs Validator.validate on the whole input when kind is
 * 0, and Checker.check on its holder for every other kind.
 */
package unnamed;

public final class CheckTask implements Invokable {
    public CheckTask(Container input, int kind) {
        this.kind = kind;
        this.input = input;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Validator.validate(input);
            default:
                return Checker.check(input.holder);

        }

    }

    public final int kind;
    public final Container input;
}
