/*
 * Declares storage operations for day Items: insert, update, lookup by id or date, and listing
 * all.
 */
package app.data3;

import java.util.List;

import entity.Item;
import w5.f_2;
import w5.o_2;

public interface DayDao {

    long insert(Item employee);

    int update(Item day);

    f_2<Item> findById(Long id);

    o_2<List<Item>> getAll();

    f_2<Item> findByDate(long date);

}
