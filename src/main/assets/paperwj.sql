-- The shipped levels, made into paperwj.png with: sqlite3 paperwj.png < paperwj.sql
-- Category 1: levels 1-32 (level 1 solved, level 2 open); category 2: levels 33-48 (level 33 open).
CREATE TABLE big(id INTEGER PRIMARY KEY, cat INTEGER, tag TEXT, text TEXT, hlp TEXT, read INTEGER, del INTEGER, like INTEGER, pic TEXT, upd TEXT);
CREATE TABLE msh(score INTEGER, level INTEGER, tzh INTEGER, fnt INTEGER, sze INTEGER);
INSERT INTO msh VALUES(1000, 0, 0, 0, 0);
WITH RECURSIVE n(i) AS (SELECT 1 UNION ALL SELECT i + 1 FROM n WHERE i < 48)
INSERT INTO big SELECT i, 1 + (i > 32), 'w' || i, 'واژه ' || i, replace(hex(zeroblob(30)), '00', 'ب '), i IN (1, 2, 33), 0, i = 1, 'p' || i, '0' FROM n;
-- The 13 levels that form2._updatewords mends: each text holds the old word, each hint (60 letters and blanks) is long enough.
UPDATE big SET tag = 'یخدان', text = 'یخدان نان' WHERE id = 3;
UPDATE big SET tag = 'ایزدی', text = 'ایزدی دریا' WHERE id = 4;
UPDATE big SET tag = 'گرمکن', text = 'گرمکن گرگ' WHERE id = 5;
UPDATE big SET tag = 'پیژامه', text = 'پیژامه امیر' WHERE id = 6;
UPDATE big SET tag = 'دارکوب', text = 'دارکوب رکورد' WHERE id = 7;
UPDATE big SET tag = 'بزغاله', text = 'بزغاله لاغر' WHERE id = 8;
UPDATE big SET tag = 'ابدزدک', text = 'ابدزدک درد' WHERE id = 9;
UPDATE big SET tag = 'وارسته', text = 'وارسته استوار' WHERE id = 34;
UPDATE big SET tag = 'سهمگین', text = 'سهمگین کیس' WHERE id = 35;
UPDATE big SET tag = 'خاکبرگ', text = 'خاکبرگ خوک' WHERE id = 36;
UPDATE big SET tag = 'ابشارت', text = 'ابشارت ابی' WHERE id = 37;
UPDATE big SET tag = 'یتیمچه', text = 'یتیمچه بهت' WHERE id = 38;
UPDATE big SET tag = 'کالباس', text = 'کالباس الاسکا', hlp = '-' WHERE id = 39;
