package joe.quiz;

/**
 * Class module: the timer of a label on the quiz screen; questions stops it on pause.
 */
public class labeltimer {
	public boolean _running = false;

	public String  _stoptimer(int _result) throws Exception{
_running = false;
return "";
}
}
