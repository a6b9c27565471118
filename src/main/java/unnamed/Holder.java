package unnamed;

public final class Holder {

	public static final Checker checker = new Checker();

	public final Object value;

	public Holder( final Object value ) {
		this.value = value;
	}

}
