/*
 * Declares storage operations on Element records: three lookups, three integer counts each keyed
 * by a Long id, plus insert and delete.
 */
package app.data3;

import java.util.List;

import model.Element;
import w5.f_2;
import w5.o_2;

public interface NotificationQueryDao {
	o_2<List<Element>> findByTaskId(Long id);
	f_2<Element> findById(Long id);
	o_2<List<Element>> findBySoundCode(String code);
	int countByState(Long id, int state);
	int countActiveBetween(Long id, int min, int max);
	int countBetween(Long id, int min, int max);
	long insert(Element item);
	int delete(Element item);
}
