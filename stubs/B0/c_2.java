// Stands in for a plug-in client that answers its call with the response.
package B0;
public class c_2 extends g8.f_2 { public c_2(channel.Messenger.Reply r) { super(r); } }
