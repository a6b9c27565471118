package unnamed;

public final class CheckTask implements Invokable {
    public CheckTask(Container container, int i) {
        kind = i;
        input = container;
    }

    @Override
    public final Object invoke() {
        Container input = this.input;
        switch (this.kind) {
            case 0:
                return Validator.validate(input);
            default:
                Checker check = Holder.checker;
                Holder holder = input.holder;
                check.getClass();
                return Checker.check(holder);

        }

    }

    public final int kind;
    public final Container input;
}
